/*
 * Rebuilds Parcelable objects from a Parcel for one of several classes, chosen by the int given to
 * the constructor. createFromParcel reads the fields for that class in a fixed order, and newArray
 * allocates a typed array of the same class. The numbers 0 to 28 each pick a class and any other
 * number falls to the default, so both switches must keep the same number-to-class mapping. Some
 * classes read themselves through their own Parcel constructor. The rest are read field by field
 * here, so each read sequence must match the order in which those fields were written.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Parcel;
import android.os.Parcelable;

import com.mapbox.mapboxsdk.offline.CacheAreaDefinition;
import com.mapbox.mapboxsdk.offline.OfflineGeometryRegionDefinition;
import com.mapbox.mapboxsdk.offline.OfflineTilePyramidRegionDefinition;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import telsanix.client.domain.main_entities.geopoint.GeoPoint;

public final class ParcelCreator3 implements Parcelable.Creator
{
    /**
     * Selects the class this creator builds. It is fixed at construction and read by both
     * switches, so one instance is needed per class.
     */
    public final int type;

    public ParcelCreator3(int i)
    {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        double latitude;
        double longitude;
        // Shared loop counter for the list and map cases. Each call runs only one case, so the
        // counter is 0 whenever a loop starts.
        int i = 0;
        // Stays null unless case 22 finds a present marker.
        Boolean optionalFlag = null;
        // Stays null unless case 25 reads an Integer.
        Object optionalInt = null;

        switch (this.type)
        {
        case 0:
            // Cases 0 to 3 and 16 pass the whole parcel to the class's own Parcel constructor,
            // which does all the reading for that class.
            return new ParcelRecord(parcel);
        case 1:
            return new CacheAreaDefinition(parcel);
        case 2:
            return new OfflineGeometryRegionDefinition(parcel);
        case 3:
            return new OfflineTilePyramidRegionDefinition(parcel);
        case 4:
            // Every case that reads fields here runs this check on the parcel first; the
            // delegating cases above do not.
            KotlinIntrinsics.checkNotNullParameter("parcel", parcel);
            // The int is read and discarded. The singleton holds no state, but the read keeps the
            // parcel position where the layout expects it.
            parcel.readInt();
            return StatelessItem.INSTANCE;
        case 5:
            KotlinIntrinsics.checkNotNullParameter("parcel", parcel);
            parcel.readInt();
            return StatelessMarker.INSTANCE;
        case 6:
            KotlinIntrinsics.checkNotNullParameter("parcel", parcel);
            latitude = parcel.readDouble();
            longitude = parcel.readDouble();
            return new Point2(latitude, longitude);
        case 7:
            KotlinIntrinsics.checkNotNullParameter("parcel", parcel);
            parcel.readInt();
            return new EmptyHolder();
        case 8:
            KotlinIntrinsics.checkNotNullParameter("parcel", parcel);
            int readInt = parcel.readInt();
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            // Char values travel as ints, and the cast keeps the low 16 bits, so 65 becomes 'A'.
            char c = (char) parcel.readInt();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            return new FormattedEntry(readInt, readString, readString2, c, readString3, readString4);
        case 9:
            KotlinIntrinsics.checkNotNullParameter("parcel", parcel);
            parcel.readInt();
            return StartSymbol.INSTANCE;
        case 10:
            KotlinIntrinsics.checkNotNullParameter("parcel", parcel);
            parcel.readInt();
            return EndSymbol.INSTANCE;
        case 11:
            KotlinIntrinsics.checkNotNullParameter("parcel", parcel);
            parcel.readInt();
            return BreakSymbol.INSTANCE;
        case 12:
            KotlinIntrinsics.checkNotNullParameter("parcel", parcel);
            parcel.readInt();
            return EmptySymbol.INSTANCE;
        case 13:
            KotlinIntrinsics.checkNotNullParameter("parcel", parcel);
            char c2 = (char) parcel.readInt();
            return new CharSymbol(c2);
        case 14:
            KotlinIntrinsics.checkNotNullParameter("parcel", parcel);
            parcel.readInt();
            return PlainSymbol.INSTANCE;
        case 15:
            KotlinIntrinsics.checkNotNullParameter("parcel", parcel);
            int readInt2 = parcel.readInt();
            // The layout is a count followed by that many parcelables. A count of 0 yields an
            // empty group, and a negative count makes the ArrayList constructor throw
            // IllegalArgumentException.
            ArrayList arrayList = new ArrayList(readInt2);
            while (i != readInt2)
            {
                // Each element is read with the SymbolGroup class loader so the nested Parcelable
                // class can be resolved.
                arrayList.add(parcel.readParcelable(SymbolGroup.class.getClassLoader()));
                i++;
            }
            return new SymbolGroup(arrayList);
        case 16:
            return new ParcelEntity(parcel);
        case 17:
            KotlinIntrinsics.checkNotNullParameter("parcel", parcel);
            Parcelable readParcelable = parcel.readParcelable(GeoSelection.class.getClassLoader());
            Parcelable readParcelable2 = parcel.readParcelable(GeoSelection.class.getClassLoader());
            Parcelable readParcelable3 = parcel.readParcelable(GeoSelection.class.getClassLoader());
            // The values are read as point, info, kind but passed in the reverse order. Keep the
            // reads matched to the written order, not to the constructor's parameter order.
            return new GeoSelection((GeoSelectionKind) readParcelable3, (GeoSelectionInfo) readParcelable2, (GeoPoint) readParcelable);
        case 18:
            KotlinIntrinsics.checkNotNullParameter("parcel", parcel);
            // The kind is stored as its name string and turned back into a constant with valueOf.
            ItemKind kind = ItemKind.valueOf(parcel.readString());
            String readString5 = parcel.readString();
            return new KindWithText(kind, readString5);
        case 19:
            KotlinIntrinsics.checkNotNullParameter("parcel", parcel);
            int readInt3 = parcel.readInt();
            // Same count-prefixed layout as case 15, but each element is a kind name rather than a
            // parcelable.
            ArrayList arrayList2 = new ArrayList(readInt3);
            while (i != readInt3)
            {
                arrayList2.add(ItemKind.valueOf(parcel.readString()));
                i++;
            }
            return new KindList(arrayList2);
        case 20:
            KotlinIntrinsics.checkNotNullParameter("parcel", parcel);
            ItemKind singleKind = ItemKind.valueOf(parcel.readString());
            return new KindHolder(singleKind);
        case 21:
            KotlinIntrinsics.checkNotNullParameter("parcel", parcel);
            long readLong = parcel.readLong();
            String readString6 = parcel.readString();
            Polarity polarity = Polarity.valueOf(parcel.readString());
            String readString7 = parcel.readString();
            // Read order is long, string, polarity name, string, which matches the constructor's
            // parameter order.
            return new Choice(readLong, readString6, polarity, readString7);
        case 22:
            KotlinIntrinsics.checkNotNullParameter("parcel", parcel);
            // The nested Choice is read inline through its creator with no class header, so its
            // fields start at the current position.
            Parcelable choice = Choice.CREATOR.createFromParcel(parcel);
            String readString8 = parcel.readString();

            // A non-zero marker means a nullable Boolean value follows
            if (parcel.readInt() != 0)
            {
                boolean value = false;

                // A second int gives the value. The ints 1, 0 give false, the ints 1, 5 give true,
                // and a lone 0 gives null without reading a second int.
                if (parcel.readInt() != 0)
                {
                    value = true;
                }
                optionalFlag = value;
            }

            return new ChoiceAnswer((Choice) choice, readString8, optionalFlag);
        case 23:
            KotlinIntrinsics.checkNotNullParameter("parcel", parcel);
            parcel.readInt();
            return NoChoice.INSTANCE;
        case 24:
            KotlinIntrinsics.checkNotNullParameter("parcel", parcel);
            int readInt4 = parcel.readInt();
            // The layout is a count followed by key and value strings. The key is read first
            // because Java evaluates put's arguments left to right.
            LinkedHashMap linkedHashMap = new LinkedHashMap(readInt4);
            while (i != readInt4)
            {
                // A repeated key replaces the earlier value, so the map can end up smaller than
                // the count; LinkedHashMap keeps the first-insertion order.
                linkedHashMap.put(parcel.readString(), parcel.readString());
                i++;
            }
            return new StringMapHolder(linkedHashMap);
        case 25:
            KotlinIntrinsics.checkNotNullParameter("parcel", parcel);
            int readInt5 = parcel.readInt();
            int readInt6 = parcel.readInt();
            float readFloat = parcel.readFloat();
            int readInt7 = parcel.readInt();
            float readFloat2 = parcel.readFloat();
            // Each boolean is stored as one byte, and any non-zero byte means true.
            boolean flag1 = parcel.readByte() != 0;
            int readInt8 = parcel.readInt();
            int readInt9 = parcel.readInt();
            int readInt10 = parcel.readInt();
            int readInt11 = parcel.readInt();
            int readInt12 = parcel.readInt();
            boolean flag2 = parcel.readByte() != 0;
            int readInt13 = parcel.readInt();
            int readInt14 = parcel.readInt();
            float readFloat3 = parcel.readFloat();
            float readFloat4 = parcel.readFloat();
            boolean flag3 = parcel.readByte() != 0;
            int readInt15 = parcel.readInt();
            // readValue carries its own type tag. Anything that is not an Integer, including a
            // written null, leaves num as null.
            Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());

            if (readValue instanceof Integer)
            {
                optionalInt = readValue;
            }

            Integer num = (Integer) optionalInt;
            int readInt16 = parcel.readInt();
            int readInt17 = parcel.readInt();
            float readFloat5 = parcel.readFloat();
            boolean flag4 = parcel.readByte() != 0;
            int readInt18 = parcel.readInt();
            int readInt19 = parcel.readInt();
            int readInt20 = parcel.readInt();
            // Each of the three ColorStateList values is read as a nested Parcelable with that
            // class's loader and cast at the constructor call.
            Parcelable readParcelable4 = parcel.readParcelable(ColorStateList.class.getClassLoader());
            int readInt21 = parcel.readInt();
            int readInt22 = parcel.readInt();
            Parcelable readParcelable5 = parcel.readParcelable(ColorStateList.class.getClassLoader());
            int readInt23 = parcel.readInt();
            int readInt24 = parcel.readInt();
            boolean flag5 = parcel.readByte() != 0;
            float readFloat6 = parcel.readFloat();
            float readFloat7 = parcel.readFloat();
            float readFloat8 = parcel.readFloat();
            float readFloat9 = parcel.readFloat();
            boolean flag6 = parcel.readByte() != 0;
            int readInt25 = parcel.readInt();
            int readInt26 = parcel.readInt();
            float readFloat10 = parcel.readFloat();
            float readFloat11 = parcel.readFloat();
            boolean flag7 = parcel.readByte() != 0;
            int readInt27 = parcel.readInt();
            boolean flag8 = parcel.readByte() != 0;
            int readInt28 = parcel.readInt();
            Parcelable readParcelable6 = parcel.readParcelable(ColorStateList.class.getClassLoader());
            int readInt29 = parcel.readInt();
            // The arguments follow the read order exactly, so adding or moving a field means
            // changing the read sequence at the same place.
            return new ViewStyle(readInt5, readInt6, readFloat, readInt7, readFloat2, flag1, readInt8, readInt9, readInt10, readInt11, readInt12, flag2, readInt13, readInt14, readFloat3, readFloat4, flag3, readInt15, num, readInt16, readInt17, readFloat5, flag4, readInt18, readInt19, readInt20, (ColorStateList) readParcelable4, readInt21, readInt22, (ColorStateList) readParcelable5, readInt23, readInt24, flag5, readFloat6, readFloat7, readFloat8, readFloat9, flag6, readInt25, readInt26, readFloat10, readFloat11, flag7, readInt27, flag8, readInt28, (ColorStateList) readParcelable6, readInt29);
        case 26:
            KotlinIntrinsics.checkNotNullParameter("parcel", parcel);
            return new PrimaryText(parcel.readString());
        case 27:
            KotlinIntrinsics.checkNotNullParameter("parcel", parcel);
            return new SecondaryText(parcel.readString());
        case 28:
            KotlinIntrinsics.checkNotNullParameter("parcel", parcel);
            return new HeaderText(parcel.readString());
        default:
            KotlinIntrinsics.checkNotNullParameter("parcel", parcel);
            // Every type outside 0 to 28, negatives included, builds a FooterText.
            return new FooterText(parcel.readString());
        }
    }

    /**
     * Returns arrays of the class that createFromParcel builds for the same type. A size of 0
     * gives an empty array, and a negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i)
    {
        switch (this.type)
        {
        case 0:
            return new ParcelRecord[i];
        case 1:
            return new CacheAreaDefinition[i];
        case 2:
            return new OfflineGeometryRegionDefinition[i];
        case 3:
            return new OfflineTilePyramidRegionDefinition[i];
        case 4:
            return new StatelessItem[i];
        case 5:
            return new StatelessMarker[i];
        case 6:
            return new Point2[i];
        case 7:
            return new EmptyHolder[i];
        case 8:
            return new FormattedEntry[i];
        case 9:
            return new StartSymbol[i];
        case 10:
            return new EndSymbol[i];
        case 11:
            return new BreakSymbol[i];
        case 12:
            return new EmptySymbol[i];
        case 13:
            return new CharSymbol[i];
        case 14:
            return new PlainSymbol[i];
        case 15:
            return new SymbolGroup[i];
        case 16:
            return new ParcelEntity[i];
        case 17:
            return new GeoSelection[i];
        case 18:
            return new KindWithText[i];
        case 19:
            return new KindList[i];
        case 20:
            return new KindHolder[i];
        case 21:
            return new Choice[i];
        case 22:
            return new ChoiceAnswer[i];
        case 23:
            return new NoChoice[i];
        case 24:
            return new StringMapHolder[i];
        case 25:
            return new ViewStyle[i];
        case 26:
            return new PrimaryText[i];
        case 27:
            return new SecondaryText[i];
        case 28:
            return new HeaderText[i];
        default:
            return new FooterText[i];
        }
    }
}
