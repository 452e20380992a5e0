// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

public final class ItemStack {
    private final Item item;
    private int damage;

    public ItemStack(final Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }

    public int getMaxDamage() {
        return item.maxDamage;
    }

    public int getDamageValue() {
        return damage;
    }

    /**
     * Stored unclamped, unlike Minecraft's zero-to-max clamp.
     */
    public void setDamageValue(final int damage) {
        this.damage = damage;
    }
}
