/*
 * Immutable screen state for adding an address: fixed labels, the current coordinates, the address
 * type, a map of editable address fields, city and entrance fields, the add button text and a map
 * type. The constructor resolves each argument against a bit mask, filling unset text from
 * localized bundles and other slots with default objects, then null-checks the resolved values
 * before storing them. equals, hashCode and toString all walk the same thirteen fields in the same
 * order, so a field added to one of them needs adding to the other two.
 */
package unnamed;

import java.util.Map;

public final class AddAddressState {
    /**
     * Always taken from the argument; no bit of the mask replaces it.
     */
    public final int id;
    public final String title;
    public final String coordinatesTitle;
    public final String coordinatesDescription;
    /**
     * Bit 0x10 replaces this with Point2.ZERO.
     */
    public final Point2 currentCoordinates;
    public final String addressTypeTitle;
    public final CollectionUtils addressType;
    public final String changeTypeButton;
    /**
     * The default map holds five entries keyed street, house, organization, organizationAddress
     * and comment, each an AddressField with a localized label and empty text.
     */
    public final Map fields;
    public final CityField cityField;
    public final EntranceField entranceField;
    public final String addButton;
    /**
     * Bit 0x1000 replaces this with DefaultMapType.INSTANCE.
     */
    public final LanguageKeyResolver mapType;

    static {
        Point2 point2 = new Point2(35.003434, 36.04934728);
        OrganizationAddressType organizationAddressType = new OrganizationAddressType("Organization");
        FieldEntry[] fieldEntryArr = new FieldEntry[5];
        fieldEntryArr[0] = new FieldEntry("street", new AddressField("street", ""));
        fieldEntryArr[1] = new FieldEntry("house", new AddressField("house", ""));
        fieldEntryArr[2] = new FieldEntry("organization", new AddressField("organization", ""));
        fieldEntryArr[3] = new FieldEntry("organizationAddress", new AddressField("organizationAddress", ""));
        fieldEntryArr[4] = new FieldEntry("comment", new AddressField("commentForDriver", "Some driver comment"));
        new AddAddressState(-1, "Address adding", "Coordinates title", "Coordinates description", point2, "Address type", organizationAddressType, "Change type", MapKeys.mapOf(fieldEntryArr), new CityField("city", "detecting", true), new EntranceField("entrance", "Entrance 1"), "Add", null, 4096);
    }

    // each set bit of defaults replaces the matching argument with its default value
    public AddAddressState(int id, String title, String coordinatesTitle, String coordinatesDescription, Point2 currentCoordinates, String addressTypeTitle, CollectionUtils addressType, String changeTypeButton, Map fields, CityField cityField, EntranceField entranceField, String addButton, LanguageKeyResolver mapType, int defaults) {
        // Bit 2 takes the title from the common bundle's "adding" key; the lowest bit, 1, is never
        // tested, since id has no default.
        String resolvedTitle;
        if ((defaults & 2) != 0) {
            resolvedTitle = InputAssistantFactory.commonBundle().getString("adding");
        } else {
            resolvedTitle = title;
        }
        // Bit 4 reads "coordinates" from the common bundle.
        String resolvedCoordinatesTitle;
        if ((defaults & 4) != 0) {
            resolvedCoordinatesTitle = InputAssistantFactory.commonBundle().getString("coordinates");
        } else {
            resolvedCoordinatesTitle = coordinatesTitle;
        }
        // Bit 8 reads "coordinatesDescription" from the common bundle.
        String resolvedCoordinatesDescription;
        if ((defaults & 8) != 0) {
            resolvedCoordinatesDescription = InputAssistantFactory.commonBundle().getString("coordinatesDescription");
        } else {
            resolvedCoordinatesDescription = coordinatesDescription;
        }
        // Bit 0x10 uses the shared zero point instead of the argument.
        Point2 resolvedCoordinates;
        if ((defaults & 0x10) != 0) {
            Point2.Companion.getClass();
            resolvedCoordinates = Point2.ZERO;
        } else {
            resolvedCoordinates = currentCoordinates;
        }
        // Bit 0x20 reads "type" from the common bundle.
        String resolvedAddressTypeTitle;
        if ((defaults & 0x20) != 0) {
            resolvedAddressTypeTitle = InputAssistantFactory.commonBundle().getString("type");
        } else {
            resolvedAddressTypeTitle = addressTypeTitle;
        }
        // Bit 0x40 creates a new DefaultAddressType for each state built this way.
        CollectionUtils resolvedAddressType;
        if ((defaults & 0x40) != 0) {
            resolvedAddressType = new DefaultAddressType();
        } else {
            resolvedAddressType = addressType;
        }
        // Bit 0x80 reads "changeType" from the common bundle.
        String resolvedChangeTypeButton;
        if ((defaults & 0x80) != 0) {
            resolvedChangeTypeButton = InputAssistantFactory.commonBundle().getString("changeType");
        } else {
            resolvedChangeTypeButton = changeTypeButton;
        }
        // Bit 0x100 builds a new five-entry map in which only the labels come from the bundle
        // while the keys stay fixed, so lookups by key do not depend on the language. The
        // "comment" entry takes its label from the "commentForDriver" key.
        Map resolvedFields;
        if ((defaults & 0x100) != 0) {
            FieldEntry[] fieldEntryArr = new FieldEntry[5];
            fieldEntryArr[0] = new FieldEntry("street", new AddressField(InputAssistantFactory.commonBundle().getString("street"), ""));
            fieldEntryArr[1] = new FieldEntry("house", new AddressField(InputAssistantFactory.commonBundle().getString("house"), ""));
            fieldEntryArr[2] = new FieldEntry("organization", new AddressField(InputAssistantFactory.commonBundle().getString("organization"), ""));
            fieldEntryArr[3] = new FieldEntry("organizationAddress", new AddressField(InputAssistantFactory.commonBundle().getString("organizationAddress"), ""));
            fieldEntryArr[4] = new FieldEntry("comment", new AddressField(InputAssistantFactory.commonBundle().getString("commentForDriver"), ""));
            resolvedFields = MapKeys.mapOf(fieldEntryArr);
        } else {
            resolvedFields = fields;
        }
        // Bit 0x200 builds a CityField from the "city" and "detecting" strings, with its flag set
        // to true.
        CityField resolvedCityField;
        if ((defaults & 0x200) != 0) {
            resolvedCityField = new CityField(InputAssistantFactory.commonBundle().getString("city"), InputAssistantFactory.commonBundle().getString("detecting"), true);
        } else {
            resolvedCityField = cityField;
        }
        // Bit 0x400 builds an EntranceField labelled from "entrance", with empty text.
        EntranceField resolvedEntranceField;
        if ((defaults & 0x400) != 0) {
            resolvedEntranceField = new EntranceField(InputAssistantFactory.commonBundle().getString("entrance"), "");
        } else {
            resolvedEntranceField = entranceField;
        }
        // Bit 0x800 reads "add" from the separate "core-actions" bundle through Localizer, not
        // from the common bundle.
        String resolvedAddButton;
        if ((defaults & 0x800) != 0) {
            resolvedAddButton = Localizer.INSTANCE.getBundle("core-actions").getString("add");
        } else {
            resolvedAddButton = addButton;
        }
        // Bit 0x1000 uses DefaultMapType.INSTANCE. For example, defaults 4096 equals 0x1000, so
        // only the map type is defaulted, and a null mapType argument is replaced before the
        // checks below.
        LanguageKeyResolver resolvedMapType;
        if ((defaults & 0x1000) != 0) {
            resolvedMapType = DefaultMapType.INSTANCE;
        } else {
            resolvedMapType = mapType;
        }
        // The checks run on the resolved values after every default is applied, so a null argument
        // whose bit is set is never checked itself.
        InputAssistantFactory.checkNotNullParameter("title", resolvedTitle);
        InputAssistantFactory.checkNotNullParameter("coordinatesTitle", resolvedCoordinatesTitle);
        InputAssistantFactory.checkNotNullParameter("coordinatesDescription", resolvedCoordinatesDescription);
        InputAssistantFactory.checkNotNullParameter("currentCoordinates", resolvedCoordinates);
        InputAssistantFactory.checkNotNullParameter("addressTypeTitle", resolvedAddressTypeTitle);
        InputAssistantFactory.checkNotNullParameter("addressType", resolvedAddressType);
        InputAssistantFactory.checkNotNullParameter("changeTypeButton", resolvedChangeTypeButton);
        InputAssistantFactory.checkNotNullParameter("fields", resolvedFields);
        InputAssistantFactory.checkNotNullParameter("cityField", resolvedCityField);
        InputAssistantFactory.checkNotNullParameter("entranceField", resolvedEntranceField);
        InputAssistantFactory.checkNotNullParameter("addButton", resolvedAddButton);
        InputAssistantFactory.checkNotNullParameter("mapType", resolvedMapType);
        this.id = id;
        this.title = resolvedTitle;
        this.coordinatesTitle = resolvedCoordinatesTitle;
        this.coordinatesDescription = resolvedCoordinatesDescription;
        this.currentCoordinates = resolvedCoordinates;
        this.addressTypeTitle = resolvedAddressTypeTitle;
        this.addressType = resolvedAddressType;
        this.changeTypeButton = resolvedChangeTypeButton;
        this.fields = resolvedFields;
        this.cityField = resolvedCityField;
        this.entranceField = resolvedEntranceField;
        this.addButton = resolvedAddButton;
        this.mapType = resolvedMapType;
    }

    /**
     * Checks identity first, then the int id before any object comparison, then the rest in
     * declaration order.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddAddressState)) {
            return false;
        }
        AddAddressState other = (AddAddressState) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!InputAssistantFactory.areEqual(this.title, other.title)) {
            return false;
        }
        if (!InputAssistantFactory.areEqual(this.coordinatesTitle, other.coordinatesTitle)) {
            return false;
        }
        if (!InputAssistantFactory.areEqual(this.coordinatesDescription, other.coordinatesDescription)) {
            return false;
        }
        if (!InputAssistantFactory.areEqual(this.currentCoordinates, other.currentCoordinates)) {
            return false;
        }
        if (!InputAssistantFactory.areEqual(this.addressTypeTitle, other.addressTypeTitle)) {
            return false;
        }
        if (!InputAssistantFactory.areEqual(this.addressType, other.addressType)) {
            return false;
        }
        if (!InputAssistantFactory.areEqual(this.changeTypeButton, other.changeTypeButton)) {
            return false;
        }
        if (!InputAssistantFactory.areEqual(this.fields, other.fields)) {
            return false;
        }
        if (!InputAssistantFactory.areEqual(this.cityField, other.cityField)) {
            return false;
        }
        if (!InputAssistantFactory.areEqual(this.entranceField, other.entranceField)) {
            return false;
        }
        if (!InputAssistantFactory.areEqual(this.addButton, other.addButton)) {
            return false;
        }
        if (!InputAssistantFactory.areEqual(this.mapType, other.mapType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, using multiplier 31; the final mapType
        // hash is added without a further multiply. With id 2, for example, the seed is 62 before
        // the title is folded in.
        int hash = this.id * 31;
        int hash1 = GooglePlay.combineStringHash(this.title, hash, 31);
        int hash2 = GooglePlay.combineStringHash(this.coordinatesTitle, hash1, 31);
        int hash3 = GooglePlay.combineStringHash(this.coordinatesDescription, hash2, 31);
        int hash4 = (this.currentCoordinates.hashCode() + hash3) * 31;
        int hash5 = GooglePlay.combineStringHash(this.addressTypeTitle, hash4, 31);
        int hash6 = (this.addressType.hashCode() + hash5) * 31;
        int hash7 = GooglePlay.combineStringHash(this.changeTypeButton, hash6, 31);
        int hash8 = (this.fields.hashCode() + hash7) * 31;
        int hash9 = (this.cityField.hashCode() + hash8) * 31;
        int hash10 = (this.entranceField.hashCode() + hash9) * 31;
        int hash11 = GooglePlay.combineStringHash(this.addButton, hash10, 31);
        return this.mapType.hashCode() + hash11;
    }

    @Override
    public final String toString() {
        // Uses a "State(" prefix rather than the class name, and lists every field.
        return "State(id=" + this.id + ", title=" + this.title + ", coordinatesTitle=" + this.coordinatesTitle + ", coordinatesDescription=" + this.coordinatesDescription
                + ", currentCoordinates=" + this.currentCoordinates + ", addressTypeTitle=" + this.addressTypeTitle + ", addressType=" + this.addressType + ", changeTypeButton="
                + this.changeTypeButton + ", fields=" + this.fields + ", cityField=" + this.cityField + ", entranceField=" + this.entranceField + ", addButton=" + this.addButton + ", mapType="
                + this.mapType + ")";
    }
}
