// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): the bytes of a message.
package net.minecraft.network;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

public class FriendlyByteBuf {
    private final ByteArrayDataOutput out = ByteStreams.newDataOutput();
    private ByteArrayDataInput in;

    private ByteArrayDataInput in() {
        // Reads see only bytes written before the first read, unlike a Netty buffer, whose reads
        // keep up with later writes.
        if (in == null) in = ByteStreams.newDataInput(out.toByteArray());
        return in;
    }

    public FriendlyByteBuf writeInt(int value) {
        out.writeInt(value);
        return this;
    }

    public FriendlyByteBuf writeDouble(double value) {
        out.writeDouble(value);
        return this;
    }

    public FriendlyByteBuf writeBoolean(boolean value) {
        out.writeBoolean(value);
        return this;
    }

    public int readInt() {
        return in().readInt();
    }

    public double readDouble() {
        return in().readDouble();
    }

    public boolean readBoolean() {
        return in().readBoolean();
    }
}
