/*
 * Firebase ObjectEncoder that writes one event as five named fields: execution, customAttributes,
 * internalKeys and background as values, and uiOrientation as an int. The descriptors are static
 * and shared by the single INSTANCE, so each encode call only reads the event and hands each field
 * to the writer under its key.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class CrashlyticsEventEncoder implements ObjectEncoder {
    public static final CrashlyticsEventEncoder INSTANCE = new CrashlyticsEventEncoder();
    public static final FieldDescriptor EXECUTION_KEY = FieldDescriptor.of("execution");
    public static final FieldDescriptor CUSTOM_ATTRIBUTES_KEY = FieldDescriptor.of("customAttributes");
    public static final FieldDescriptor INTERNAL_KEYS_KEY = FieldDescriptor.of("internalKeys");
    public static final FieldDescriptor BACKGROUND_KEY = FieldDescriptor.of("background");
    public static final FieldDescriptor UI_ORIENTATION_KEY = FieldDescriptor.of("uiOrientation");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The encoder assumes its inputs: the event must also be an EventData and the second
        // argument a ValueWriter, or these casts throw ClassCastException before anything is
        // written.
        CrashlyticsEvent crashlyticsEvent = (CrashlyticsEvent) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        EventData autoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage = (EventData) crashlyticsEvent;
        valueWriter.writeValue(EXECUTION_KEY, autoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage.execution);
        valueWriter.writeValue(CUSTOM_ATTRIBUTES_KEY, autoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage.customAttributes);
        valueWriter.writeValue(INTERNAL_KEYS_KEY, autoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage.internalKeys);
        valueWriter.writeValue(BACKGROUND_KEY, autoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage.background);
        // uiOrientation goes through writeInt rather than writeValue because it is read as a
        // primitive int field.
        valueWriter.writeInt(UI_ORIENTATION_KEY, autoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage.uiOrientation);
    }
}
