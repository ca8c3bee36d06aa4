package app.util;

import java.util.ArrayList;

public final class FlagArray {
    public final Object slots;
    public int mask;

    public FlagArray() {
        this.slots = new int[10];
    }

    /**
     * Returns slot 7 only if setSlot has written it (bit 7 of mask), otherwise 0xffff.
     */
    public int getSlot7() {
        int mask = this.mask;
        int flag = 0x80;
        if ((mask & flag) != 0) {
            return ((int[]) slots)[7];
        } else {
            return 0xffff;
        }
    }

    /**
     * Negative or out-of-range slots are ignored. A write sets bit slot of mask.
     */
    public void setSlot(int slot, int value) {
        if (slot >= 0) {
            int[] array = (int[]) slots;
            if (slot < array.length) {
                int slotFlag = 1 << slot;
                mask |= slotFlag;
                array[slot] = value;
                return;
            }
        }
    }


    /**
     * The list holds slot values by index; each is written as setSlot would, so the slots stay an
     * int array that getSlot7 and setSlot can read.
     */
    public FlagArray(ArrayList slots2) {
        this();
        for (int i = 0; i < slots2.size(); i++) {
            setSlot(i, ((Number) slots2.get(i)).intValue());
        }
    }


}
