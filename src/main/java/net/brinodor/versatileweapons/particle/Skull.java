/*
 * Client-side textured particle with a provider that builds a new Skull for each spawn request and
 * passes along its stored SpriteSet. The constructor sets the size, scale, lifetime value,
 * f_107226_ and f_107219_, and a reduced starting velocity. It then picks a sprite from the set.
 */
package net.brinodor.versatileweapons.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class Skull extends TextureSheetParticle {

	private final SpriteSet spriteSet;

	public static SkullParticleProvider provider(SpriteSet spriteSet) {
		return new SkullParticleProvider(spriteSet);
	}

	public static class SkullParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public SkullParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new Skull(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected Skull(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		m_107250_(0.25f, 0.25f);
		this.f_107663_ *= 1.25f;
		// This is 25 plus m_188503_(45) minus 20, floored at 1, so a draw of 0 gives 5 and a draw
		// of 44 gives 49.
		this.f_107225_ = Math.max(1, 25 + (this.f_107223_.m_188503_(45) - 20));
		this.f_107226_ = 0.0025f;
		this.f_107219_ = false;
		// Each incoming speed is cut to a tenth, so 0.5 becomes 0.05.
		this.f_107215_ = vx * 0.1;
		this.f_107216_ = vy * 0.1;
		this.f_107217_ = vz * 0.1;
		m_108335_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		// This only delegates to the parent, so per-tick behaviour is the inherited one.
		super.m_5989_();
	}
}
