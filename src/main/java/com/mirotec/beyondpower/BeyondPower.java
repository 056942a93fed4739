/*
 * Sets up the server side of the mod by registering items, shrine interactions, the sync payload
 * type, callbacks that raise faith and fear, and operator commands, then runs work on every server
 * tick. All player state is read and written through the DivineHolder interface by casting
 * class_3222 players to it. On each tick, stage-based energy regeneration is applied first. Every
 * tenth tick, a DivineSyncPayload snapshot is then pushed to each player. FaithEngine,
 * TimedEffects, PassiveEngine and RiteEngine run last, in that order. The commands call the same
 * DivineHolder setters that the callbacks use.
 */
package com.mirotec.beyondpower;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mirotec.beyondpower.ability.Abilities;
import com.mirotec.beyondpower.ability.FaithEngine;
import com.mirotec.beyondpower.ability.PassiveEngine;
import com.mirotec.beyondpower.ability.RiteEngine;
import com.mirotec.beyondpower.ability.ShrineInteractions;
import com.mirotec.beyondpower.ability.TimedEffects;
import com.mirotec.beyondpower.api.DivineHolder;
import com.mirotec.beyondpower.item.ModItems;
import com.mirotec.beyondpower.network.DivineSyncPayload;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerEntityCombatEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1439;
import net.minecraft.class_1569;
import net.minecraft.class_1646;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BeyondPower implements ModInitializer {
	public static final String MOD_ID = "beyond-power";
	/**
	 * Counts end-of-tick calls on this instance to throttle syncing. The count lives on the
	 * initializer object that registered onEndServerTick through the method reference, so the
	 * throttle depends on that one instance.
	 */
	private int syncTicker = 0;

	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");

		// Server tick loop for regen/effects/passives/rites
		ServerTickEvents.END_SERVER_TICK.register(this::onEndServerTick);

		// Register custom items
		ModItems.register();

		// Register shrine interactions
		ShrineInteractions.register();

		// Networking payload types
		PayloadTypeRegistry.playS2C().register(DivineSyncPayload.ID, DivineSyncPayload.CODEC);

		// Faith by combat: killing hostile mobs
		ServerEntityCombatEvents.AFTER_KILLED_OTHER_ENTITY.register((world, entity, killed) -> {
			// Faith is gained only when the killer is a class_3222 and the victim is both a
			// class_1309 and a class_1569. Any other kill leaves faith unchanged.
			if (entity instanceof class_3222 player && killed instanceof class_1309 living && living instanceof class_1569) {
				DivineHolder h = (DivineHolder) player;
				int oldFaith = h.getFaith();
				h.setFaith(oldFaith + 2);
				// The logged new value is read back through getFaith rather than computed as
				// oldFaith + 2, so it shows whatever the setter actually stored.
				LOGGER.info("Faith +2 for killing {} ({} -> {})", killed.method_5864().method_35050(), oldFaith, h.getFaith());
				player.method_7353(class_2561.method_43470("§a+2 Faith for slaying a " + killed.method_5477().getString() + "!"), false);
			}
		});

		// Fear by actions: aggravating villagers/golems via attack
		AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
			// Fear is added only when world.field_9236 is false and the attacker is a class_3222.
			// One attack on a class_1646 or class_1439 adds 3, so fear 10 becomes 13.
			if (!world.field_9236 && player instanceof class_3222 sp) {
				if (entity instanceof class_1646 || entity instanceof class_1439) {
					DivineHolder h = (DivineHolder) sp;
					h.setFear(h.getFear() + 3);
				}
			}
			// The same class_1269.field_5811 is returned on every path, so the fear bookkeeping
			// never changes the callback's result.
			return class_1269.field_5811;
		});

		// Fear by actions: using certain items
		UseItemCallback.EVENT.register((player, world, hand) -> {
			if (!world.field_9236 && player instanceof class_3222 sp) {
				class_1799 stack = player.method_5998(hand);
				class_1792 item = stack.method_7909();
				// Each use of either listed class_1802 item adds 1 fear. The stack is returned
				// through class_1271.method_22430 in both branches, so this listener gives the
				// same kind of result whatever the item.
				if (item == class_1802.field_8626 || item == class_1802.field_8884) {
					DivineHolder h = (DivineHolder) sp; h.setFear(h.getFear() + 1);
				}
				return class_1271.method_22430(stack);
			}
			return class_1271.method_22430(player.method_5998(hand));
		});

		// Every command root below requires method_9259(2) on the source and acts on the caller
		// obtained from method_9207, never on another named player.
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			// Brigadier rejects stages outside 1..5 while parsing, so a value such as 0 or 6 never
			// reaches setStage.
			dispatcher.register(class_2170.method_9247("ascend")
				.requires(src -> src.method_9259(2))
				.then(class_2170.method_9244("stage", IntegerArgumentType.integer(1, 5))
					.executes(ctx -> setStage(ctx, IntegerArgumentType.getInteger(ctx, "stage")))));

			// Both set and add accept only 0..1000, so add cannot subtract. The sum that addEnergy
			// produces is not bounded in this code.
			dispatcher.register(class_2170.method_9247("divine")
				.requires(src -> src.method_9259(2))
				.then(class_2170.method_9247("set")
					.then(class_2170.method_9244("energy", IntegerArgumentType.integer(0, 1000))
						.executes(ctx -> setEnergy(ctx, IntegerArgumentType.getInteger(ctx, "energy")))))
				.then(class_2170.method_9247("add")
					.then(class_2170.method_9244("amount", IntegerArgumentType.integer(0, 1000))
						.executes(ctx -> addEnergy(ctx, IntegerArgumentType.getInteger(ctx, "amount")))))
				.then(class_2170.method_9247("get")
					.executes(this::getEnergy)));

			// Abilities commands
			dispatcher.register(class_2170.method_9247("power")
				.requires(src -> src.method_9259(2))
				.then(class_2170.method_9247("orbital").executes(ctx -> executeAbility(ctx, AbilityType.ORBITAL)))
				.then(class_2170.method_9247("laser").executes(ctx -> executeAbility(ctx, AbilityType.LASER)))
				.then(class_2170.method_9247("gravity").executes(ctx -> executeAbility(ctx, AbilityType.GRAVITY)))
				.then(class_2170.method_9247("convert").executes(ctx -> executeAbility(ctx, AbilityType.CONVERT)))
				.then(class_2170.method_9247("solarflare").executes(ctx -> executeAbility(ctx, AbilityType.SOLAR_FLARE)))
				.then(class_2170.method_9247("tectonic").executes(ctx -> executeAbility(ctx, AbilityType.TECTONIC_WRATH)))
				.then(class_2170.method_9247("judgment").executes(ctx -> executeAbility(ctx, AbilityType.JUDGMENT_DAY)))
				.then(class_2170.method_9247("voidimplosion").executes(ctx -> executeAbility(ctx, AbilityType.VOID_IMPLOSION)))
				.then(class_2170.method_9247("barrier").executes(ctx -> executeAbility(ctx, AbilityType.CELESTIAL_BARRIER)))
			);

			// Faith/Fear commands
			dispatcher.register(class_2170.method_9247("faith")
				.requires(src -> src.method_9259(2))
				.then(class_2170.method_9247("set").then(class_2170.method_9244("value", IntegerArgumentType.integer(-10000, 10000)).executes(ctx -> {
					// Set replaces faith outright, while add sums onto the current value, with
					// each argument limited to -10000..10000. For example, faith 5 with add -8
					// gives -3 unless setFaith adjusts it.
					class_3222 p = ctx.getSource().method_9207(); DivineHolder h = (DivineHolder)p; h.setFaith(IntegerArgumentType.getInteger(ctx, "value")); ctx.getSource().method_9226(() -> class_2561.method_43470("Faith set."), true); return 1;
				})))
				.then(class_2170.method_9247("add").then(class_2170.method_9244("amount", IntegerArgumentType.integer(-10000, 10000)).executes(ctx -> {
					class_3222 p = ctx.getSource().method_9207(); DivineHolder h = (DivineHolder)p; h.setFaith(h.getFaith() + IntegerArgumentType.getInteger(ctx, "amount")); ctx.getSource().method_9226(() -> class_2561.method_43470("Faith now: " + h.getFaith()), true); return 1;
				})))
				.then(class_2170.method_9247("get").executes(ctx -> { class_3222 p = ctx.getSource().method_9207(); DivineHolder h = (DivineHolder)p; ctx.getSource().method_9226(() -> class_2561.method_43470("Faith: " + h.getFaith()), false); return 1; }))
			);

			// Mirrors the faith command in structure and ranges, but reads and writes fear through
			// getFear and setFear.
			dispatcher.register(class_2170.method_9247("fear")
				.requires(src -> src.method_9259(2))
				.then(class_2170.method_9247("set").then(class_2170.method_9244("value", IntegerArgumentType.integer(-10000, 10000)).executes(ctx -> {
					class_3222 p = ctx.getSource().method_9207(); DivineHolder h = (DivineHolder)p; h.setFear(IntegerArgumentType.getInteger(ctx, "value")); ctx.getSource().method_9226(() -> class_2561.method_43470("Fear set."), true); return 1;
				})))
				.then(class_2170.method_9247("add").then(class_2170.method_9244("amount", IntegerArgumentType.integer(-10000, 10000)).executes(ctx -> {
					class_3222 p = ctx.getSource().method_9207(); DivineHolder h = (DivineHolder)p; h.setFear(h.getFear() + IntegerArgumentType.getInteger(ctx, "amount")); ctx.getSource().method_9226(() -> class_2561.method_43470("Fear now: " + h.getFear()), true); return 1;
				})))
				.then(class_2170.method_9247("get").executes(ctx -> { class_3222 p = ctx.getSource().method_9207(); DivineHolder h = (DivineHolder)p; ctx.getSource().method_9226(() -> class_2561.method_43470("Fear: " + h.getFear()), false); return 1; }))
			);
		});
	}

	/**
	 * Runs once per server tick over the current player list. Regeneration, the throttled sync and
	 * the four engine ticks happen in this fixed order.
	 */
	private void onEndServerTick(MinecraftServer server) {
		for (class_3222 player : server.method_3760().method_14571()) {
			DivineHolder holder = (DivineHolder) player;
			int stage = holder.getDivineStage();
			// Stage sets the energy added per tick: 2 gives 1, 3 gives 2, 4 gives 3, 5 gives 5,
			// and any other stage gives 0. A stage 3 player therefore gains 20 energy over ten
			// ticks.
			int regenPerTick = switch (stage) {
				case 2 -> 1;
				case 3 -> 2;
				case 4 -> 3;
				case 5 -> 5;
				default -> 0;
			};
			if (regenPerTick > 0) {
				holder.setDivineEnergy(holder.getDivineEnergy() + regenPerTick);
			}
		}
		// throttle exposure to clients (every 10 ticks)
		this.syncTicker++;
		// Sends on every tenth call, such as calls 10, 20 and 30. The snapshot is taken after
		// regeneration but before the engines below run, so their changes on this tick reach
		// clients only on a later sync.
		if (this.syncTicker % 10 == 0) {
			for (class_3222 player : server.method_3760().method_14571()) {
				DivineHolder holder = (DivineHolder) player;
				// The argument order here (energy, stage, faith, fear) must match the order in
				// which the client reads the payload's fields.
				ServerPlayNetworking.send(player, new DivineSyncPayload(
						holder.getDivineEnergy(), holder.getDivineStage(), holder.getFaith(), holder.getFear()));
			}
		}
		// tick Faith/Fear engine
		FaithEngine.tick(server);
		TimedEffects.tick(server);
		// passives
		PassiveEngine.tick(server);
		RiteEngine.tick(server);
	}

	private int setStage(CommandContext<class_2168> ctx, int stage) throws CommandSyntaxException {
		class_3222 player = ctx.getSource().method_9207();
		DivineHolder holder = (DivineHolder) player;
		// The stage has already been bounded to 1..5 by the argument type, so no further check is
		// done before storing it.
		holder.setDivineStage(stage);
		ctx.getSource().method_9226(() -> class_2561.method_43470("Set divine stage to " + stage), true);
		return 1;
	}

	private int setEnergy(CommandContext<class_2168> ctx, int energy) throws CommandSyntaxException {
		class_3222 player = ctx.getSource().method_9207();
		DivineHolder holder = (DivineHolder) player;
		holder.setDivineEnergy(energy);
		ctx.getSource().method_9226(() -> class_2561.method_43470("Set divine energy to " + energy), true);
		return 1;
	}

	private int addEnergy(CommandContext<class_2168> ctx, int amount) throws CommandSyntaxException {
		class_3222 player = ctx.getSource().method_9207();
		DivineHolder holder = (DivineHolder) player;
		// Adds the amount to the current energy. The message reads energy back afterwards, so it
		// reflects any adjustment made inside setDivineEnergy.
		holder.setDivineEnergy(holder.getDivineEnergy() + amount);
		ctx.getSource().method_9226(() -> class_2561.method_43470("Added " + amount + " energy. Now: " + holder.getDivineEnergy()), true);
		return 1;
	}

	private int getEnergy(CommandContext<class_2168> ctx) throws CommandSyntaxException {
		class_3222 player = ctx.getSource().method_9207();
		DivineHolder holder = (DivineHolder) player;
		ctx.getSource().method_9226(() -> class_2561.method_43470("Divine energy: " + holder.getDivineEnergy() + ", stage: " + holder.getDivineStage()), false);
		return 1;
	}

	/**
	 * Each constant corresponds to one /power subcommand and one Abilities call in executeAbility.
	 */
	private enum AbilityType { ORBITAL, LASER, GRAVITY, CONVERT, SOLAR_FLARE, TECTONIC_WRATH, JUDGMENT_DAY, VOID_IMPLOSION, CELESTIAL_BARRIER }

	private int executeAbility(CommandContext<class_2168> ctx, AbilityType type) throws CommandSyntaxException {
		class_3222 player = ctx.getSource().method_9207();
		// The switch expression covers every AbilityType with no default branch, so adding a
		// constant will not compile until a matching case is added here.
		boolean ok = switch (type) {
			case ORBITAL -> Abilities.orbitalStrike(player);
			case LASER -> Abilities.divineLaser(player);
			case GRAVITY -> Abilities.gravityCrush(player);
			case CONVERT -> Abilities.matterConvert(player);
			case SOLAR_FLARE -> Abilities.solarFlare(player);
			case TECTONIC_WRATH -> Abilities.tectonicWrath(player);
			case JUDGMENT_DAY -> Abilities.judgmentDay(player);
			case VOID_IMPLOSION -> Abilities.voidImplosion(player);
			case CELESTIAL_BARRIER -> Abilities.celestialBarrier(player);
		};
		// A false result from the Abilities method sends the failure text through method_9213 and
		// returns command result 0. Success returns 1.
		if (ok) {
			ctx.getSource().method_9226(() -> class_2561.method_43470("Power executed: " + type.name().toLowerCase()), false);
			return 1;
		} else {
			ctx.getSource().method_9213(class_2561.method_43470("Power failed. Check stage/energy or target."));
			return 0;
		}
	}
}
