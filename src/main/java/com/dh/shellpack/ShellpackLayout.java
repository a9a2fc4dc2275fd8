/*
 * Collects the fixed numbers behind the shellpack: slot counts, stack-size multipliers and the GUI
 * positions of the two side panels. A basic pack has two 3×3 panels, giving 18 slots. A netherite
 * pack adds two more rows to each panel, giving 30 slots. Container indices run 0–8 in the left
 * panel, 9–17 in the right, 18–23 in the left extra rows and 24–29 in the right extra rows.
 */
package com.dh.shellpack;

public final class ShellpackLayout {
    public static final int BASIC_SLOT_COUNT = 18;
    public static final int NETHERITE_SLOT_COUNT = 30;
    public static final int MAX_SLOT_COUNT = NETHERITE_SLOT_COUNT;
    public static final int TOTAL_SLOTS = BASIC_SLOT_COUNT;
    public static final int BASIC_STACK_MULTIPLIER = 1;
    public static final int NETHERITE_STACK_MULTIPLIER = 4;

    /**
     * Equals minus BASIC_PANEL_TEXTURE_WIDTH, so the left panel ends exactly at x 0.
     */
    public static final int LEFT_PANEL_X = -62;
    public static final int RIGHT_PANEL_X = 176;
    public static final int BASIC_PANEL_Y = 76;
    public static final int NETHERITE_PANEL_Y = 58;
    public static final int PANEL_Y = BASIC_PANEL_Y;

    public static final int BASIC_PANEL_TEXTURE_WIDTH = 62;
    public static final int BASIC_PANEL_TEXTURE_HEIGHT = 70;
    public static final int NETHERITE_PANEL_TEXTURE_WIDTH = 62;
    public static final int NETHERITE_PANEL_TEXTURE_HEIGHT = 106;

    public static final int LEFT_PANEL_SLOT_OFFSET_X = 6;
    public static final int LEFT_PANEL_SLOT_OFFSET_Y = 9;
    public static final int RIGHT_PANEL_SLOT_OFFSET_X = 4;
    public static final int RIGHT_PANEL_SLOT_OFFSET_Y = 9;
    public static final int SLOT_SIZE = 18;
    public static final int EQUIP_SLOT_X = 57;
    public static final int EQUIP_SLOT_Y = 60;
    public static final int EQUIP_SLOT_TEXTURE_SIZE = 16;

    public static final int PANEL_COLUMNS = 3;
    public static final int BASIC_PANEL_ROWS = 3;
    public static final int NETHERITE_PANEL_ROWS = 5;
    /**
     * 5 - 3 = 2 extra rows per panel for the netherite layout.
     */
    public static final int EXTRA_PANEL_ROWS = NETHERITE_PANEL_ROWS - BASIC_PANEL_ROWS;
    public static final int LEFT_SLOT_START = 0;
    /**
     * The right panel starts right after the 9 slots of the left 3×3 grid.
     */
    public static final int RIGHT_SLOT_START = 9;
    public static final int LEFT_EXTRA_SLOT_START = BASIC_SLOT_COUNT;
    /**
     * The left extra block holds EXTRA_PANEL_ROWS * PANEL_COLUMNS = 6 slots (18–23), so the right
     * extras take 24–29 and the last index is NETHERITE_SLOT_COUNT - 1.
     */
    public static final int RIGHT_EXTRA_SLOT_START = BASIC_SLOT_COUNT + 6;

    /**
     * The panels slide by exactly one panel width.
     */
    public static final int PANEL_SLIDE_DISTANCE = BASIC_PANEL_TEXTURE_WIDTH;
    public static final float PANEL_ANIMATION_DURATION = 0.35F;

    private ShellpackLayout() {
    }
}
