package unnamed;

/** An item of the address lists (a header, a custom address, a favourite address …). */
public abstract class AddressItemBase {
}
