package com.mirotec.beyondpower;

import com.mirotec.beyondpower.api.DivineHolder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.class_1297;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.Main;

import org.junit.jupiter.api.BeforeEach;

/**
 * Each test plays a fresh game through the console, as the README's start does: the loader's
 * entrypoints, one server and world, and a player of its own (per-player state is kept by UUID).
 */
public abstract class GameSession {
	private static int games;
	protected Main game;
	protected class_3218 world;

	@BeforeEach
	void startGame() throws ReflectiveOperationException {
		game = new Main("Tester" + ++games);
		world = player().method_51469();
	}

	/** The player joined to the client; a relog replaces it. */
	protected static class_3222 player() {
		return (class_3222) class_310.method_1551().field_1724;
	}

	protected static DivineHolder holder() {
		return (DivineHolder) player();
	}

	/** Runs console lines and returns what they printed. */
	protected String run(String... lines) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			for (String line : lines) game.execute(line);
		} finally {
			System.setOut(out);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	protected class_1297 spawn(String type, double x, double y, double z) {
		String printed = run("spawn " + type + " " + x + " " + y + " " + z).trim();
		return world.getEntityById(Integer.parseInt(printed.substring(printed.lastIndexOf('#') + 1)));
	}
}
