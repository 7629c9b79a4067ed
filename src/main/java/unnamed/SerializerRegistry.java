/*
 * Holds a fixed lookup table from class reference to codec, built once when the class initialises.
 * It covers String, the primitives and their arrays, the unsigned number types and their arrays,
 * Unit, Void and TimeDuration. A separate capitalize helper converts a lowercase first character
 * of a string.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;

/**
 * Abstract with only static members, so it is used without instances.
 */
public abstract class SerializerRegistry {
    /**
     * Filled once by the static block below and never reassigned. Keys are ClassRefs.of results,
     * so a lookup needs a key that compares equal to one of those.
     */
    public static final Map serializers;

    static {
        // Reading these static fields makes sure their classes are initialised.
        int uintSizeBits = UnsignedInt.SIZE_BITS;
        int ushortSizeBits = UnsignedShort.SIZE_BITS;
        int durationShift = TimeDuration.UNIT_SHIFT;
        // One entry for each primitive and its array, for the unsigned types and their arrays, and
        // for Unit, Void and TimeDuration. Primitive keys use the .TYPE primitive classes,
        // not the boxed ones like Integer.class. A type needs an entry here before the map can
        // return a codec for it.
        final SerializerEntry[] args = new SerializerEntry[]{
                new SerializerEntry(ClassRefs.of(String.class), StringCodec.INSTANCE),
                new SerializerEntry(ClassRefs.of(Character.TYPE), CharCodec.INSTANCE),
                new SerializerEntry(ClassRefs.of(char[].class), CharArrayCodec.INSTANCE),
                new SerializerEntry(ClassRefs.of(Double.TYPE), DoubleCodec.INSTANCE),
                new SerializerEntry(ClassRefs.of(double[].class), DoubleArrayCodec.INSTANCE),
                new SerializerEntry(ClassRefs.of(Float.TYPE), FloatCodec.INSTANCE),
                new SerializerEntry(ClassRefs.of(float[].class), FloatArrayCodec.INSTANCE),
                new SerializerEntry(ClassRefs.of(Long.TYPE), LongCodec.INSTANCE),
                new SerializerEntry(ClassRefs.of(long[].class), LongArrayCodec.INSTANCE),
                new SerializerEntry(ClassRefs.of(UnsignedLong.class), UnsignedLongCodec.INSTANCE),
                new SerializerEntry(ClassRefs.of(UnsignedLongArray.class), UnsignedLongArrayCodec.INSTANCE),
                new SerializerEntry(ClassRefs.of(Integer.TYPE), IntCodec.INSTANCE),
                new SerializerEntry(ClassRefs.of(int[].class), IntArrayCodec.INSTANCE),
                new SerializerEntry(ClassRefs.of(UnsignedInt.class), UnsignedIntCodec.INSTANCE),
                new SerializerEntry(ClassRefs.of(UnsignedIntArray.class), UnsignedIntArrayCodec.INSTANCE),
                new SerializerEntry(ClassRefs.of(Short.TYPE), ShortCodec.INSTANCE),
                new SerializerEntry(ClassRefs.of(short[].class), ShortArrayCodec.INSTANCE),
                new SerializerEntry(ClassRefs.of(UnsignedShort.class), UnsignedShortCodec.INSTANCE),
                new SerializerEntry(ClassRefs.of(UnsignedShortArray.class), UnsignedShortArrayCodec.INSTANCE),
                new SerializerEntry(ClassRefs.of(Byte.TYPE), ByteCodec.INSTANCE),
                new SerializerEntry(ClassRefs.of(byte[].class), ByteArrayCodec.INSTANCE),
                new SerializerEntry(ClassRefs.of(UnsignedByte.class), UnsignedByteCodec.INSTANCE),
                new SerializerEntry(ClassRefs.of(UnsignedByteArray.class), UnsignedByteArrayCodec.INSTANCE),
                new SerializerEntry(ClassRefs.of(Boolean.TYPE), BooleanCodec.INSTANCE),
                new SerializerEntry(ClassRefs.of(boolean[].class), BooleanArrayCodec.INSTANCE),
                new SerializerEntry(ClassRefs.of(Unit.class), UnitCodec.INSTANCE),
                new SerializerEntry(ClassRefs.of(Void.class), NothingCodec.INSTANCE),
                new SerializerEntry(ClassRefs.of(TimeDuration.class), DurationCodec.INSTANCE)
        };
        // mapOf receives 28 entries, each for a different class, so no two entries share a key.
        serializers = MapKeys.mapOf(args);
    }

    /**
     * Returns an empty string as the same object; a null argument throws NullPointerException at
     * length(). Otherwise it builds a new string. A lowercase first character is passed through
     * CharUtils.titlecase, while a first character such as '1' in "1st" or 'S' in "Speed" is kept
     * unchanged.
     */
    public static final String capitalize(String self) {
        if (self.length() > 0) {
            StringBuilder sb = new StringBuilder();
            char first = self.charAt(0);
            Object firstPart = Character.isLowerCase(first) ? (Object) CharUtils.titlecase(first) : (Object) String.valueOf(first);
            sb.append(firstPart);
            String substring = self.substring(1);
            // substring(1) of a one-character string is empty, so "a" yields just its converted
            // first character.
            RuntimeChecks.checkExpression("this as java.lang.String).substring(startIndex)", substring);
            return sb.append(substring).toString();
        }
        return self;
    }
}
