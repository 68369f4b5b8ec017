/*
 * Registers one server command tree, rooted at the literal PumpkinChallenge, when Forge fires
 * RegisterCommandsEvent. Commands.m_82127_ adds a fixed-word node and Commands.m_82129_ adds a
 * named, typed argument node, so each branch alternates words and arguments down to an executes
 * leaf. Every leaf does the same setup: it reads the source's level, position and entity, and puts
 * a fake player in place of a missing entity. It then passes the whole context to one procedure
 * class, and that class pulls the argument values out itself. Each leaf returns 0.
 */
package net.mcreator.the_pumpkin_challenge.command;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.the_pumpkin_challenge.procedures.PumpkinCommandChampionsCheckProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.PumpkinCommandCopperArenaCheckProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.PumpkinCommandCopperArenaSetProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.PumpkinCommandGoldArenaCheckProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.PumpkinCommandGoldArenaSetProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.PumpkinCommandIronArenaCheckProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.PumpkinCommandIronArenaSetProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.PumpkinCommandTierGetProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.PumpkinCommandTierSetProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ThePumpkinCommandCommand {
	/**
	 * Builds the whole tree in a single register call on the event's dispatcher. Any new branch
	 * has to be chained into this expression before the final register argument closes.
	 */
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Tree is /PumpkinChallenge copper|iron|gold <arena> check|set <to>, /PumpkinChallenge
		// tier <player> get|set <tier>, and /PumpkinChallenge champions <tier> check. Procedures
		// read the arguments by these names, so renaming a node breaks them.
		event.getDispatcher().register(Commands.m_82127_("PumpkinChallenge").then(Commands.m_82127_("copper").then(Commands.m_82129_("arena", DoubleArgumentType.doubleArg()).then(Commands.m_82127_("check").executes(arguments -> {
			ServerLevel world = arguments.getSource().m_81372_();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			// A command run from the server console or a command block has no entity, so a fake
			// player for this level stands in. This keeps the procedures from getting null, and
			// keeps the m_6350_ call below from throwing.
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			Direction direction = entity.m_6350_();
			// The world, the whole context and the entity are handed over. The arena value stays
			// in the context, and the procedure reads it from there by name.
			PumpkinCommandCopperArenaCheckProcedure.execute(world, arguments, entity);
			// The return is 0 whatever the procedure did, so the result Brigadier reports carries
			// no success or failure from the procedure.
			return 0;
		})).then(Commands.m_82127_("set").then(Commands.m_82129_("to", BoolArgumentType.bool()).executes(arguments -> {
			ServerLevel world = arguments.getSource().m_81372_();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			Direction direction = entity.m_6350_();
			PumpkinCommandCopperArenaSetProcedure.execute(world, arguments, entity);
			return 0;
		}))))).then(Commands.m_82127_("iron").then(Commands.m_82129_("arena", DoubleArgumentType.doubleArg()).then(Commands.m_82127_("check").executes(arguments -> {
			ServerLevel world = arguments.getSource().m_81372_();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			Direction direction = entity.m_6350_();
			PumpkinCommandIronArenaCheckProcedure.execute(world, arguments, entity);
			return 0;
		})).then(Commands.m_82127_("set").then(Commands.m_82129_("to", BoolArgumentType.bool()).executes(arguments -> {
			ServerLevel world = arguments.getSource().m_81372_();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			Direction direction = entity.m_6350_();
			PumpkinCommandIronArenaSetProcedure.execute(world, arguments, entity);
			return 0;
		}))))).then(Commands.m_82127_("gold").then(Commands.m_82129_("arena", DoubleArgumentType.doubleArg()).then(Commands.m_82127_("check").executes(arguments -> {
			ServerLevel world = arguments.getSource().m_81372_();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			Direction direction = entity.m_6350_();
			PumpkinCommandGoldArenaCheckProcedure.execute(world, arguments, entity);
			return 0;
		})).then(Commands.m_82127_("set").then(Commands.m_82129_("to", BoolArgumentType.bool()).executes(arguments -> {
			ServerLevel world = arguments.getSource().m_81372_();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			Direction direction = entity.m_6350_();
			PumpkinCommandGoldArenaSetProcedure.execute(world, arguments, entity);
			return 0;
		}))))).then(Commands.m_82127_("tier").then(Commands.m_82129_("player", EntityArgument.m_91466_()).then(Commands.m_82127_("get").executes(arguments -> {
			ServerLevel world = arguments.getSource().m_81372_();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			Direction direction = entity.m_6350_();
			// Unlike the arena and champions leaves, the tier procedures get no world, only the
			// context and the entity.
			PumpkinCommandTierGetProcedure.execute(arguments, entity);
			return 0;
		})).then(Commands.m_82127_("set").then(Commands.m_82129_("tier", DoubleArgumentType.doubleArg(1, 2)).executes(arguments -> {
			ServerLevel world = arguments.getSource().m_81372_();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			Direction direction = entity.m_6350_();
			PumpkinCommandTierSetProcedure.execute(arguments, entity);
			return 0;
		}))))).then(Commands.m_82127_("champions").then(Commands.m_82129_("tier", DoubleArgumentType.doubleArg()).then(Commands.m_82127_("check").executes(arguments -> {
			ServerLevel world = arguments.getSource().m_81372_();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			Direction direction = entity.m_6350_();
			PumpkinCommandChampionsCheckProcedure.execute(world, arguments, entity);
			return 0;
		})))));
	}
}
