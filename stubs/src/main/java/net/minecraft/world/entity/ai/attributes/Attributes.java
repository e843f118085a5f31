// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): the attributes the mod names.
package net.minecraft.world.entity.ai.attributes;

import java.util.List;

/**
 * Six attributes with Minecraft's defaults but no value ranges, plus ALL, a list that Minecraft's
 * Attributes lacks.
 */
public class Attributes {
    public static final Attribute f_22276_ = new Attribute("attribute.name.generic.max_health", 20.0);
    public static final Attribute f_22279_ = new Attribute("attribute.name.generic.movement_speed", 0.7);
    public static final Attribute f_22281_ = new Attribute("attribute.name.generic.attack_damage", 2.0);
    public static final Attribute f_22283_ = new Attribute("attribute.name.generic.attack_speed", 4.0);
    public static final Attribute f_22284_ = new Attribute("attribute.name.generic.armor", 0.0);
    public static final Attribute f_22286_ = new Attribute("attribute.name.generic.luck", 0.0);
    public static final List<Attribute> ALL = List.of(f_22276_, f_22279_, f_22281_, f_22283_, f_22284_, f_22286_);
}
