/*
 * Stores the last four stat values passed to update in static fields and draws them each time
 * render is called. The drawing is a translucent backing box, a bar filled in proportion to energy
 * out of 1000, a border, and two centered text lines above the bar. update and render share only
 * those fields, so render shows stage 1 and zeros until update first runs.
 */
package com.mirotec.beyondpower.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public final class HudOverlay {
    private HudOverlay() {}

    private static int energy = 0;
    private static int stage = 1;
    private static int faith = 0;
    private static int fear = 0;

    public static void update(int newEnergy, int newStage, int newFaith, int newFear) {
        energy = newEnergy;
        stage = newStage;
        faith = newFaith;
        fear = newFear;
    }

    public static void render(class_332 ctx, class_9779 tickCounter) {
        class_310 mc = class_310.method_1551();
        // Nothing is drawn when mc.field_1724 is null or mc.field_1690.field_1842 is true.
        if (mc.field_1724 == null || mc.field_1690.field_1842) return;

        int screenW = ctx.method_51421();
        int screenH = ctx.method_51443();

        int barWidth = 120;
        int barHeight = 10;
        // Centers the 120-pixel bar with integer division: a 427-wide screen gives x = (427 - 120)
        // / 2 = 153, and y sits 57 pixels above the bottom edge.
        int x = (screenW - barWidth) / 2;
        int y = screenH - 57;

        // Background
        int bgColor = 0x66000000;
        ctx.method_25294(x - 2, y - 2, x + barWidth + 2, y + barHeight + 2, bgColor);

        // Energy bar
        float pct = Math.min(1.0f, Math.max(0.0f, energy / 1000.0f));
        int filledWidth = (int) (barWidth * pct);
        int fillColor = 0xFF7AD7FF;
        ctx.method_25294(x, y, x + filledWidth, y + barHeight, fillColor);

        // border (slight highlight)
        int border = 0xAAFFFFFF;
        ctx.method_49601(x - 2, y - 2, barWidth + 4, barHeight + 4, border);

        // text
        String txt = "\ud83d\udd25 " + energy + "/1000  |  \ud83c\udf1f " + stage;
        int textY = y - 12;
        int tw = mc.field_1772.method_1727(txt);
        // Centered over the bar by measured text width; text wider than 120 pixels extends past
        // both bar edges.
        ctx.method_51439(mc.field_1772, class_2561.method_43470(txt), x + (barWidth - tw) / 2, textY, 0xFFFFFFFF, false);

        // Faith/Fear text
        String faithFearText = "\ud83d\udc9a " + faith + "  |  \ud83d\udc7f " + fear;
        int tw2 = mc.field_1772.method_1727(faithFearText);
        // Drawn 12 pixels above the energy line, which puts it 24 pixels above the bar.
        ctx.method_51439(mc.field_1772, class_2561.method_43470(faithFearText), x + (barWidth - tw2) / 2, textY - 12, 0xFFFFFFFF, false);
    }
}
