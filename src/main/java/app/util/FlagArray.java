package app.util;

import java.util.ArrayList;

public final class FlagArray {
    public final int[] slots;
    public int mask;

    public FlagArray() {
        this.slots = new int[10];
    }

    /**
     * Returns slot 7, the initial window size, only if setSlot has written it (bit 7 of mask),
     * otherwise 0xffff.
     */
    public int getInitialWindowSize() {
        int mask = this.mask;
        int flag = 0x80;
        if ((mask & flag) != 0) {
            return slots[7];
        } else {
            return 0xffff;
        }
    }

    /**
     * Negative or out-of-range slots are ignored. A write sets bit slot of mask.
     */
    public void setSlot(int slot, int value) {
        if (slot >= 0) {
            if (slot < slots.length) {
                int slotFlag = 1 << slot;
                mask |= slotFlag;
                slots[slot] = value;
                return;
            }
        }
    }


    /**
     * The list holds slot values by index; each is written as setSlot would, so getInitialWindowSize
     * reads them as it reads any other settings.
     */
    public FlagArray(ArrayList values) {
        this();
        for (int i = 0; i < values.size(); i++) {
            setSlot(i, ((Number) values.get(i)).intValue());
        }
    }


}
