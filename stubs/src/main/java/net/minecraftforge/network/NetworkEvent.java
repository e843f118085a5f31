// Stand-in of Forge 47 for this mod's host (stubs/): a received message's context; its work runs on the receiving side's next tick.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        @Nullable
        private final ServerPlayer sender;
        private final Consumer<Runnable> executor;

        public Context(@Nullable ServerPlayer sender, Consumer<Runnable> executor) {
            this.sender = sender;
            this.executor = executor;
        }

        @Nullable
        public ServerPlayer getSender() {
            return sender;
        }

        public CompletableFuture<Void> enqueueWork(Runnable work) {
            CompletableFuture<Void> done = new CompletableFuture<>();
            executor.accept(() -> {
                work.run();
                done.complete(null);
            });
            return done;
        }

        public void setPacketHandled(boolean handled) {
        }
    }
}
