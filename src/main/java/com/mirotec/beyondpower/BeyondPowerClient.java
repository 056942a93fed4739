/*
 * Sets up the client side by registering HudOverlay.render on the HUD callback and a receiver for
 * DivineSyncPayload. The receiver feeds each packet's values to HudOverlay.update, so the overlay
 * shows the energy, stage, faith and fear the server last sent.
 */
package com.mirotec.beyondpower;

import com.mirotec.beyondpower.client.HudOverlay;
import com.mirotec.beyondpower.network.DivineSyncPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

@Environment(EnvType.CLIENT)
public class BeyondPowerClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		HudRenderCallback.EVENT.register(HudOverlay::render);
		// The server sends these packets only every tenth tick, so the HUD can trail the server's
		// values by up to that many ticks.
		ClientPlayNetworking.registerGlobalReceiver(DivineSyncPayload.ID, (packet, context) -> {
			// update the HUD values on the client thread
			context.client().execute(() -> HudOverlay.update(packet.energy(), packet.stage(), packet.faith(), packet.fear()));
		});
	}
}
