/*
 * Immutable driver record, built either by the generated serializer from a presence mask or by
 * hand with nullable arrival data, price and target. Equality, hashing and toString cover all
 * twelve instance fields, and rating falls back to 4.5 on both paths when it is not supplied.
 */
package unnamed;

import telsanix.client.domain.drivers.Driver$Companion;

@bk8
public final class Driver {
    public static final Driver$Companion Companion = new Driver$Companion();

    public final int id;

    public final String name;

    public final String phone;

    public final Point2 location;

    public final Point2 target;

    public final String photoURL;

    public final int rotationDegree;

    public final ArrivalTime timeOfArriving;

    /**
     * Left null by the nine-argument constructor, like timeOfArriving.
     */
    public final Integer minutesToWaitForArrive;

    public final Car car;

    /**
     * May be null; equals treats null as a value of its own, and hashCode adds 0 for it.
     */
    public final Double offeredPrice;

    /**
     * 4.5 when the serialized form leaves it out or the nine-argument constructor is used.
     */
    public final double rating;

    // Used by the generated serializer: the low 11 bits of the mask must all be set, bit 11 marks a present rating.
    public Driver(int i, int i2, String str, String str2, Point2 point2, Point2 point22, String str3, int i3, ArrivalTime arrivalTime, Integer num, Car car, Double d, double d2) {
        // 2047 covers bits 0 to 10, one per property from id through offeredPrice. E.g. mask 2047
        // passes and leaves rating at 4.5, mask 4095 also sets bit 11 and keeps d2, and mask 2046
        // fails and goes to lm5.b2 with the descriptor.
        if (2047 != (i & 2047)) {
            lm5.b2(i, 2047, DriverSerializer.descriptor);
            throw null;
        }
        this.id = i2;
        this.name = str;
        this.phone = str2;
        this.location = point2;
        this.target = point22;
        this.photoURL = str3;
        this.rotationDegree = i3;
        this.timeOfArriving = arrivalTime;
        this.minutesToWaitForArrive = num;
        this.car = car;
        this.offeredPrice = d;
        if ((i & 2048) == 0) {
            this.rating = 4.5d;
        } else {
            this.rating = d2;
        }
    }

    /**
     * Only name, phone, location and car are passed to xn5.H by name; every other reference may be
     * null, and equals, hashCode and toString all allow that.
     */
    public Driver(int i, String name, String phone, Point2 location, Point2 point2, String str, int i2, ArrivalTime arrivalTime, Integer num, Car car, Double d, double d2) {
        xn5.H("name", name);
        xn5.H("phone", phone);
        xn5.H("location", location);
        xn5.H("car", car);
        this.id = i;
        this.name = name;
        this.phone = phone;
        this.location = location;
        this.target = point2;
        this.photoURL = str;
        this.rotationDegree = i2;
        this.timeOfArriving = arrivalTime;
        this.minutesToWaitForArrive = num;
        this.car = car;
        this.offeredPrice = d;
        this.rating = d2;
    }

    /**
     * Leaves both arrival fields null and sets rating to 4.5, the same default the serializer
     * constructor uses.
     */
    public Driver(int i, String name, String phone, Point2 location, Point2 point2, String str, int i2, Car car, Double d) {
        this(i, name, phone, location, point2, str, i2, null, null, car, d, 4.5d);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Driver)) {
            return false;
        }
        Driver driver = (Driver) obj;
        // Fields are compared in declaration order. Rating uses Double.compare, so two NaN ratings
        // count as equal while 0.0 and -0.0 do not.
        if (this.id == driver.id && xn5.z(this.name, driver.name) && xn5.z(this.phone, driver.phone) && xn5.z(this.location, driver.location) && xn5.z(this.target, driver.target) && xn5.z(this.photoURL, driver.photoURL) && this.rotationDegree == driver.rotationDegree && xn5.z(this.timeOfArriving, driver.timeOfArriving) && xn5.z(this.minutesToWaitForArrive, driver.minutesToWaitForArrive) && xn5.z(this.car, driver.car) && xn5.z(this.offeredPrice, driver.offeredPrice) && Double.compare(this.rating, driver.rating) == 0) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Builds the 31-multiplier chain in field order, starting from id times 31, with name and
        // phone mixed in through ub5.l. Each nullable field adds 0 when null. The last step folds
        // rating's 64 bits into an int as Double.hashCode does, which agrees with the
        // Double.compare test in equals.
        int nameHash = ub5.l(this.name, this.id * 31, 31);
        int phoneHash = ub5.l(this.phone, nameHash, 31);
        int i = (this.location.hashCode() + phoneHash) * 31;
        Point2 point2 = this.target;
        int i2 = (i + (point2 == null ? 0 : point2.hashCode())) * 31;
        String str = this.photoURL;
        int i3 = ((i2 + (str == null ? 0 : str.hashCode())) * 31 + this.rotationDegree) * 31;
        ArrivalTime arrivalTime = this.timeOfArriving;
        int i4 = (i3 + (arrivalTime == null ? 0 : arrivalTime.hashCode())) * 31;
        Integer num = this.minutesToWaitForArrive;
        int i5 = (i4 + (num == null ? 0 : num.hashCode())) * 31;
        int i6 = (this.car.hashCode() + i5) * 31;
        Double d = this.offeredPrice;
        int i7 = (i6 + (d != null ? d.hashCode() : 0)) * 31;
        long bits = Double.doubleToLongBits(this.rating);
        return i7 + (int) (bits ^ bits >>> 32);
    }

    public String toString() {
        // Lists every field in declaration order, and null fields print as null.
        return "Driver(id=" + this.id + ", name=" + this.name + ", phone=" + this.phone + ", location=" + this.location
                + ", target=" + this.target + ", photoURL=" + this.photoURL + ", rotationDegree=" + this.rotationDegree
                + ", timeOfArriving=" + this.timeOfArriving + ", minutesToWaitForArrive=" + this.minutesToWaitForArrive
                + ", car=" + this.car + ", offeredPrice=" + this.offeredPrice + ", rating=" + this.rating + ")";
    }

    /** Its serializer (the server's JSON form), as Kotlin callers name it. */
    public static kotlinx.serialization.KSerializer<Driver> serializer() {
        return Companion.serializer();
    }

    /** The photo's URL, as the order card names it. */
    public String getPhotoUrl() {
        return this.photoURL;
    }

    /** Minutes until the driver arrives, null when unknown. */
    public Integer getArrivalMinutes() {
        return this.minutesToWaitForArrive;
    }

    /** When the driver arrives, null when unknown. */
    public ArrivalTime getArrivalTime() {
        return this.timeOfArriving;
    }
}
