/*
 * Holds a single static SimpleItem, created once when the class loads, from four fixed strings.
 */
package unnamed;

public abstract class ComfortTariffs
{
    public static final SimpleItem COMFORT_PLUS;
    
    static {
        COMFORT_PLUS = new SimpleItem("Comfort+", "290 $", "Comfort+ tariff for your comfort with plus.", "https://via.placeholder.com/400x200.png?text=ComfortPlus+Icon");
    }
}
