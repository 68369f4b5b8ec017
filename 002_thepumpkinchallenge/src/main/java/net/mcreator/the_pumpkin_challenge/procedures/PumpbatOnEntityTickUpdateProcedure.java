/*
 * Runs a Pumpbat's attack cycle once per call. It counts calls in the synced DATA_IA value and
 * switches the synced DATA_State string between "Idle" and "Flamethrower". While the Pumpbat has a
 * target and is Idle, it samples points along the line to that target on every 4th count after 60.
 * If a sample meets the target before a solid block, the counter resets and the state becomes
 * Flamethrower. In Flamethrower it starts the animation, fires projectiles every third count after
 * 15 and goes back to Idle at 60, which starts the Idle wait again.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.the_pumpkin_challenge.entity.PumpbatEntity;
import net.mcreator.the_pumpkin_challenge.entity.PumpbatProjectileEntity;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class PumpbatOnEntityTickUpdateProcedure {

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        String State = "";
        double AI = 0;
        Entity Enemy = null;
        boolean Combat = false;
        double AtanThing = 0;
        double Xa = 0;
        double Ya = 0;
        double Za = 0;
        double Range = 0;
        // The code runs only while health is above zero; an entity that is not a LivingEntity
        // reads -1 and also stops here.
        if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0))
            return;
        // AI keeps the counter from before this call's increment, so every check below sees the
        // old value.
        AI = (entity instanceof PumpbatEntity _datEntI ? _datEntI.m_20088_().m_135370_(PumpbatEntity.DATA_IA) : 0);
        if (entity instanceof PumpbatEntity _datEntSetI)
            _datEntSetI.m_20088_().m_135381_(PumpbatEntity.DATA_IA, (int) ((AI) + 1));
        // Enemy is whatever m_5448_ returns for a Mob, and null for anything else; with null,
        // nothing below runs.
        Enemy = new Object() {
            public Entity getEntity() {
                if (entity instanceof Mob _mndEnt)
                    return _mndEnt.m_5448_();
                return null;
            }
        }.getEntity();
        Combat = !(Enemy == null);
        State = (entity instanceof PumpbatEntity _datEntL2 ? _datEntL2.m_20088_().m_135370_(PumpbatEntity.DATA_State) : "");
        if (Combat) {
            if (State.equals("Idle")) {
                // Both conditions together put the first sampling at AI 64, then 68, 72 and so on
                // for as long as no hit occurs.
                if ((AI % 4 == 0) && (AI > 60)) {
                    {   // step along the line towards the enemy until a solid block is hit or the enemy is reached
                        // Range starts at 0 and grows by 0.25 after each sample, so the 16 samples
                        // lie 0, 0.25, ... 3.75 blocks out. A target beyond that reach is not
                        // found, and the sampling is tried again 4 counts later.
                        for (int index0 = 0; index0 < 16; ++index0) {
                            AtanThing = Math.atan2((Enemy.m_20189_() - z), (Enemy.m_20185_() - x));
                            Xa = x + Math.cos(AtanThing) * (Range);
                            // The height starts at 0.75 of the Pumpbat's own height and rises by
                            // Range times the sine of the elevation angle to the point 0.75 up the
                            // enemy.
                            Ya = y + (entity.m_20206_() * 0.75) + (Math.sin(Math.atan2(((Enemy.m_20186_() + (Enemy.m_20206_() * 0.75)) - (y + (entity.m_20206_() * 0.75))), Math.hypot(x - Enemy.m_20185_(), z - Enemy.m_20189_())))) * (Range);
                            Za = z + Math.sin(AtanThing) * (Range);
                            Range += 0.25;
                            if ((world.m_8055_(BlockPos.m_274561_(Xa, Ya, Za))).m_60815_())
                                return;
                            final Vec3 _center = new Vec3(Xa, Ya, Za);
                            // Any entity whose box touches a box of half-width 0.175 around the
                            // sample is found. Only identity with Enemy matters, so the distance
                            // sort does not change the outcome.
                            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.175), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
                            for (Entity entityiterator : _entfound) {
                                if (Enemy == entityiterator) {

                                    // Resetting the counter here makes AI read 1 two ticks
                                    // later in the Flamethrower branch, which starts the animation.
                                    if (entity instanceof PumpbatEntity _datSetI)
                                        _datSetI.m_20088_().m_135381_(PumpbatEntity.DATA_IA, 0);
                                    if (entity instanceof PumpbatEntity _datSetS)
                                        _datSetS.m_20088_().m_135381_(PumpbatEntity.DATA_State, ("Flamethrower"));
                                    return;
                                }
                            }
                        }
                    }
                }
            } else if (State.equals("Flamethrower")) {
                if (AI == 1) {
                    if (entity instanceof PumpbatEntity _datSetS)
                        _datSetS.setAnimation("flamethrower");
                } else if (AI == 60) {
                    // At 60 the counter and state go back to Idle, but the firing check below
                    // still runs in this call because AI is 60. The Idle branch then waits until
                    // the counter passes 60 again.
                    if (entity instanceof PumpbatEntity _datSetI)
                        _datSetI.m_20088_().m_135381_(PumpbatEntity.DATA_IA, 0);
                    if (entity instanceof PumpbatEntity _datSetS)
                        _datSetS.m_20088_().m_135381_(PumpbatEntity.DATA_State, ("Idle"));
                }
                // The first 15 ticks are wind-up; after that a projectile fires every 3rd tick, up
                // to tick 60.
                if (AI > 15) {
                    // Shots fall on AI 18, 21, ..., 60, which makes 15 projectiles for each
                    // Flamethrower state.
                    if (AI % 3 == 0) {
                        Range = 0.65;
                        // Range is reused as the shot speed: 0.65 scaled by a random factor
                        // between 0.85 and 1.15, which gives 0.5525 to 0.7475.
                        Range = Mth.m_216263_(RandomSource.m_216327_(), Range * 0.85, Range * 1.15);
                        {
                            // On the server the blaze burn sound is played at the Pumpbat's
                            // position with no excluded player; a client level plays it locally.
                            // Both use volume 1 and pitch 2.
                            Level _level = world instanceof Level _l ? _l : null;
                            if (_level != null) {
                                if (!_level.m_5776_()) {
                                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.burn")), SoundSource.NEUTRAL, 1, 2);
                                } else {
                                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.burn")), SoundSource.NEUTRAL, 1, 2, false);
                                }
                            }
                        }
                        if (world instanceof ServerLevel _level) {
                            // The damage is the AttackPower value from persistent data divided by
                            // 8, so 16 gives 2; knockback is 0.
                            Projectile _entityToSpawn = new Object() {
                                public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
                                    AbstractArrow entityToSpawn = new PumpbatProjectileEntity((EntityType<? extends PumpbatProjectileEntity>) ThePumpkinChallengeModEntities.PUMPBAT_PROJECTILE.get(), level);
                                    entityToSpawn.m_5602_(shooter);
                                    entityToSpawn.m_36781_(damage);
                                    entityToSpawn.m_36735_(knockback);
                                    entityToSpawn.m_20225_(true);
                                    return entityToSpawn;
                                }
                            }.getArrow(_level, entity, (float) ((entity.getPersistentData().m_128459_("AttackPower")) / 8), 0);
                            // The projectile starts at the same 0.75-height point that the
                            // sampling used.
                            _entityToSpawn.m_6034_(x, y + (entity.m_20206_() * 0.75), z);
                            // The horizontal velocity takes x and z of m_20154_() scaled by Range.
                            // The vertical part is the sine of the angle to the enemy's
                            // 0.75-height point, negated because the atan2 takes own height minus
                            // enemy height, so a higher enemy gives an upward shot. Inaccuracy is
                            // 0.
                            _entityToSpawn.m_6686_((entity.m_20154_().f_82479_) * Range, ((Math.sin(Math.atan2((y + (entity.m_20206_() * 0.75) - (Enemy.m_20186_() + (Enemy.m_20206_() * 0.75))), Math.hypot(x - Enemy.m_20185_(), z - Enemy.m_20189_())))*-1)) * Range, (entity.m_20154_().f_82481_) * Range, (float) Range, 0);
                            _level.m_7967_(_entityToSpawn);
                        }
                    }
                }
            }
        }
    }
}
