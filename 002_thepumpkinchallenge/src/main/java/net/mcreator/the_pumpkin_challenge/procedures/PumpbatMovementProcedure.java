/*
 * Returns true only when the entity is a PumpbatEntity whose synced DATA_State string equals
 * "Idle"; a null entity or any other type gives false.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.entity.PumpbatEntity;
import net.minecraft.world.entity.Entity;

public class PumpbatMovementProcedure {

    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        String State = "";
        State = (entity instanceof PumpbatEntity _datEntL2 ? _datEntL2.m_20088_().m_135370_(PumpbatEntity.DATA_State) : "");
        return State.equals("Idle");
    }
}
