// Stand-in for Minecraft's MerchantEntity (a mob that trades; its offers are filled on first use).
package net.minecraft;

public abstract class class_3988 extends class_1308 implements class_1915 {
    private class_1657 customer;
    protected class_1916 offers;
    protected int experience;

    protected class_3988(class_1937 world) {
        super(world);
    }

    protected abstract void fillRecipes();

    @Override public void method_8259(class_1657 customer) { this.customer = customer; }
    @Override public class_1657 method_8257() { return customer; }
    @Override public void method_8261(class_1916 offers) { this.offers = offers; }
    /**
     * Does nothing, unlike Minecraft's merchants, which play a yes or no sound for the offered
     * stack.
     */
    @Override public void method_8258(class_1799 stack) {}
    @Override public int method_19269() { return experience; }
    @Override public void method_19271(int experience) { this.experience = experience; }
    @Override public boolean method_19270() { return true; }
    @Override public class_3414 method_18010() { return class_3417.field_14815; }
    @Override public boolean method_38069() { return method_73183().method_8608(); }
    @Override public boolean method_65125(class_1657 player) { return customer == player && method_5858(player) <= 64; }

    @Override
    public class_1916 method_8264() {
        if (offers == null) {
            offers = new class_1916();
            fillRecipes();
        }
        return offers;
    }

    @Override
    public void method_8262(class_1914 offer) {
        offer.method_8244();
        experience += offer.method_19279();
    }
}
