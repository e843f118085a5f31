/*
 * Runs the mod end to end on a host world. It loads the mods, builds a server, its overworld and a
 * player, and joins the client with that player. It then lays a stone floor and runs three scenes
 * in order: a greatsword hit on an armoured zombie, two presses of the space key with Wind Weaver
 * boots, and a thrown bomb, printing what each one changed. All scenes share the one player, so
 * each scene first resets the position, ground flag or motion it depends on.
 */
package example;

import java.util.Map;

import net.brinodor.versatileweapons.enchantment.ModEnchantments;
import net.brinodor.versatileweapons.init.ModKeymappings;
import net.brinodor.versatileweapons.item.ModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;

/** The host's part: load the mod, make a world with a player and a zombie, and have the player fight, dash and throw a bomb. */
public class Example {
    public static void main(String[] args) {
        ModLoader.load();
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = server.overworld();
        ServerPlayer player = new ServerPlayer(server, level);
        level.m_7967_(player);
        Minecraft.m_91087_().joinWorld(server, player);
        // The floor is a 17 x 33 slab at y = -1, x from -8 to 8 and z from -8 to 24, so it lies
        // under all three scenes.
        for (int x = -8; x <= 8; x++)
            for (int z = -8; z <= 24; z++) level.m_7731_(new BlockPos(x, -1, z), Blocks.STONE.m_49966_(), 3);

        // The zombie stands 1.5 blocks from the player on x, close enough for the attack below,
        // and wears an iron chestplate so the greatsword's armour step has something to act on.
        Zombie zombie = new Zombie(level);
        zombie.setPos(1.5, 0, 0);
        zombie.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.IRON_CHESTPLATE));
        level.m_7967_(zombie);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.DIAMOND_GREATSWORD.get()));
        // The value is read before the hit, so the first number printed is its difference after
        // the attack.
        float before = zombie.m_21223_();
        player.attack(zombie);
        System.out.printf("Diamond greatsword on an armored zombie: %.1f damage, chestplate durability lost %d%n",
                before - zombie.m_21223_(), zombie.m_6844_(EquipmentSlot.CHEST).m_41773_());

        ItemStack boots = new ItemStack(Items.IRON_BOOTS);
        // Wind Weaver at level 2 is put on plain iron boots, and the boots' cooldown is read at
        // the end.
        EnchantmentHelper.m_44865_(Map.of(ModEnchantments.WIND_WEAVER.get(), 2), boots);
        player.setItemSlot(EquipmentSlot.FEET, boots);
        // The first press happens on the ground, and a server tick follows each press before
        // anything is read.
        player.setOnGround(true);
        ModKeymappings.SPACE_KEYBIND.press();
        ModKeymappings.SPACE_KEYBIND.release();
        server.tick();
        // The second press happens in mid-air, 3 blocks up, with the vector (0.2, 0, 0) passed to
        // m_20256_; the print shows the dash's result.
        player.setPos(0, 3, 0);
        player.setOnGround(false);
        player.m_20256_(new Vec3(0.2, 0, 0));
        ModKeymappings.SPACE_KEYBIND.press();
        ModKeymappings.SPACE_KEYBIND.release();
        server.tick();
        System.out.printf("Wind Weaver 2 dash in mid-air: velocity %s, boots cooldown %d ticks%n",
                player.m_20184_(), player.m_36335_().getRemaining(Items.IRON_BOOTS));

        player.setPos(0, 0, 0);
        player.setOnGround(true);
        // Resets that vector to Vec3.ZERO so the dash does not carry into the throw.
        player.m_20256_(Vec3.ZERO);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.BOMB.get(), 3));
        player.m_21205_().use(level, player, InteractionHand.MAIN_HAND);
        // Allows at most 40 ticks and stops at the first tick that records an explosion; if none
        // comes, the printed list is empty.
        for (int i = 0; i < 40 && level.getExplosions().isEmpty(); i++) server.tick();
        System.out.printf("Bomb thrown: %d left in hand, explosions %s%n", player.m_21205_().getCount(),
                level.getExplosions().stream().map(e -> "radius " + e.radius() + " at " + e.position()).toList());
    }
}
