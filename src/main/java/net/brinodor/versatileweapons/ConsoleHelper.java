/*
 * Offers three static Write overloads that turn a string, int or float into text and send it
 * through the same call chain on the Minecraft class.
 */
package net.brinodor.versatileweapons;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class ConsoleHelper {
    /**
     * Wraps value with Component.m_237113_ and passes it to m_213846_ on the f_91074_ field of
     * Minecraft.m_91087_(); a null f_91074_ makes this throw NullPointerException.
     */
    public static void Write(String value) {
        Minecraft.m_91087_().f_91074_.m_213846_(Component.m_237113_(value));
    }

    public static void Write(int value) {
        // String.valueOf turns the number into text, so 7 becomes "7", before the same chain as
        // the String overload.
        Minecraft.m_91087_().f_91074_.m_213846_(Component.m_237113_(String.valueOf(value)));
    }

    public static void Write(float value) {
        Minecraft.m_91087_().f_91074_.m_213846_(Component.m_237113_(String.valueOf(value)));
    }
}
