// Stand-in for the game itself, which cannot be had here: a console that plays the host. It runs the
// loader's entrypoints, makes one server with one world (a stone floor at y 63) and the player joined
// to the client, then takes one action a line from standard input until "quit" or its end.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.NoSuchElementException;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Loader;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_9779;

public class Main {
	private static final String USAGE = "Usage: /<command> | spawn <zombie|villager|iron_golem|cow|player|arrow|fireball|tnt> <x> <y> <z>"
			+ " | setblock <x> <y> <z> <block> | give <item id> [count] | use | useblock <x> <y> <z> | attack <#n>"
			+ " | look <x> <y> <z> | tick [n] | hud | creative | relog | status [#n | x y z] | quit";
	private static final class_1268 MAIN_HAND = class_1268.field_5808;
	private final MinecraftServer server;
	private final class_3218 world;
	private class_3222 player;

	public Main(String playerName) throws ReflectiveOperationException {
		Loader.start(EnvType.CLIENT);
		server = new MinecraftServer();
		world = server.getOverworld();
		for (int x = -32; x < 32; x++) {
			for (int z = -32; z < 32; z++) world.method_8501(new class_2338(x, 63, z), class_2246.field_10340.method_9564());
		}
		join(new class_3222(world, playerName, 4));
	}

	/**
	 * Arguments are ignored and actions come from standard input; the game's server Main parses
	 * its options and starts a dedicated server instead.
	 */
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		Main game = new Main("Player");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
			game.execute(line.trim());
		}
	}

	/** The player stands at 0 64 0 facing +z, and the client shows it. */
	private void join(class_3222 joining) {
		player = joining;
		player.method_24203(0, 64, 0);
		server.method_3760().connect(player);
		class_310.method_1551().field_1724 = player;
	}

	public void execute(String line) {
		String[] w = line.split(" +");
		try {
			switch (w[0]) {
				case "spawn" -> spawn(w[1], vec(w, 2));
				case "setblock" -> setBlock(pos(w, 1), w[4]);
				case "give" -> give(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 1);
				case "use" -> use();
				case "useblock" -> System.out.println("[useblock] " + UseBlockCallback.EVENT.invoker().interact(player, world, MAIN_HAND,
						new class_3965(vec(w, 1), class_239.class_240.field_1332, pos(w, 1))));
				case "attack" -> attack(entity(w[1]));
				case "look" -> look(vec(w, 1));
				case "tick" -> {
					for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) server.tick();
				}
				case "hud" -> HudRenderCallback.EVENT.invoker().onHudRender(new class_332(427, 240), new class_9779());
				case "creative" -> creative();
				case "relog" -> relog();
				case "status" -> System.out.println(w.length == 1 ? player : w.length == 2 ? entity(w[1])
						: class_7923.field_41175.method_10221(world.method_8320(pos(w, 1)).method_26204()));
				default -> {
					if (line.startsWith("/")) server.executeCommand(player.getCommandSource(), line.substring(1));
					else System.out.println(USAGE);
				}
			}
		} catch (NumberFormatException | ArrayIndexOutOfBoundsException | NoSuchElementException e) {
			System.out.println(USAGE);
		}
	}

	private static class_243 vec(String[] w, int i) {
		return new class_243(Double.parseDouble(w[i]), Double.parseDouble(w[i + 1]), Double.parseDouble(w[i + 2]));
	}

	private static class_2338 pos(String[] w, int i) {
		return new class_2338(Integer.parseInt(w[i]), Integer.parseInt(w[i + 1]), Integer.parseInt(w[i + 2]));
	}

	/** The entry under the name, "minecraft:" when it names no namespace. */
	private static <T> T lookup(class_2378<T> registry, String name) {
		String[] parts = name.contains(":") ? name.split(":", 2) : new String[] {"minecraft", name};
		return found(registry.method_10223(class_2960.method_60655(parts[0], parts[1])), name);
	}

	private static <T> T found(T entry, String name) {
		if (entry == null) throw new NoSuchElementException(name);
		return entry;
	}

	private class_1297 entity(String ref) {
		return found(world.getEntityById(Integer.parseInt(ref.replace("#", ""))), ref);
	}

	private void spawn(String type, class_243 at) {
		class_1299<?> entityType = lookup(class_7923.field_41177, type);
		// The game's EntityType.create gives null for players, so a new server player named "Ally"
		// is built to stand in for one.
		class_1297 entity = entityType == class_1299.field_6097 ? new class_3222(world, "Ally", 0) : entityType.method_5883(world);
		entity.method_24203(at.field_1352, at.field_1351, at.field_1350);
		world.method_8649(entity);
		System.out.println("#" + entity.getId());
	}

	private void setBlock(class_2338 pos, String name) {
		world.method_8501(pos, lookup(class_7923.field_41175, name).method_9564());
	}

	/** Into the main hand; what it held moves to the first empty slot. */
	private void give(String name, int count) {
		class_1792 item = lookup(class_7923.field_41178, name);
		class_1799 held = player.method_5998(MAIN_HAND);
		player.method_31548().method_5447(0, new class_1799(item, count));
		if (!held.method_7960()) player.method_31548().method_7394(held);
	}

	/** Fabric API's callback first; when it passes, the item's own use. */
	private void use() {
		class_1271<class_1799> result = UseItemCallback.EVENT.invoker().interact(player, world, MAIN_HAND);
		if (result.method_5467() == class_1269.field_5811) {
			result = player.method_5998(MAIN_HAND).method_7909().method_7836(world, player, MAIN_HAND);
		}
		System.out.println("[use] " + result.method_5467());
	}

	/** Fabric API's callback first; when it passes, a fist hit of 1 damage. */
	private void attack(class_1297 target) {
		class_1269 result = AttackEntityCallback.EVENT.invoker().interact(player, world, MAIN_HAND, target, null);
		// Only the damage is dealt; the game's player attack also weighs the cooldown,
		// enchantments, critical hits and knockback.
		if (result == class_1269.field_5811) target.method_5643(world.method_48963().method_48802(player), 1.0f);
		System.out.println("[attack] " + result);
	}

	private void look(class_243 target) {
		class_243 d = target.method_1020(player.method_5836(1.0f));
		double horizontal = Math.sqrt(d.field_1352 * d.field_1352 + d.field_1350 * d.field_1350);
		player.setRotation((float) Math.toDegrees(Math.atan2(-d.field_1352, d.field_1350)), (float) Math.toDegrees(-Math.atan2(d.field_1351, horizontal)));
	}

	private void creative() {
		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(entries);
		for (class_1792 item : entries.getItems()) System.out.println("[tools] " + class_7923.field_41178.method_10221(item));
	}

	/** Saves the player to NBT, and a fresh player read from it joins in its place. */
	private void relog() {
		class_2487 nbt = player.method_5647(new class_2487());
		server.method_3760().disconnect(player);
		class_3222 fresh = new class_3222(world, player.method_5477().getString(), 4);
		fresh.method_5651(nbt);
		join(fresh);
	}
}
