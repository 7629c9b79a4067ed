/*
 * Holds, as an immutable value, the state of a date-and-time picker: screen and section titles,
 * the selected date and time, the accept button label and whether it is enabled, and the allowed
 * minimum and maximum date-times. equals, hashCode and toString are defined over all nine fields.
 * That gives value equality, so two states with the same contents compare equal and hash alike.
 * The static block builds one sample instance and keeps no reference to it.
 */
package unnamed;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.LocalTime;

public final class DateTimePickerState {

    public final String title;
    public final String selectDateTitle;
    public final LocalDate selectedDate;
    public final String selectTimeTitle;
    public final LocalTime selectedTime;
    public final String acceptButton;
    public final boolean isAcceptButtonEnabled;
    public final LocalDateTime minDate;
    public final LocalDateTime maxDate;

    // Sample state; built once and discarded.
    static {
        new DateTimePickerState("Pre order", "Select date:", new LocalDate(2022, 3, 4), "Select time:", new LocalTime(17, 0, 0, 0), "Accept", true,
                new LocalDateTime(2022, 3, 3, 14, 0, 0, 96), new LocalDateTime(2022, 3, 5, 14, 0, 0, 96));
    }

    /**
     * Only the four String arguments go through requireParameter. The date, time and bound
     * arguments are stored without a check here.
     */
    public DateTimePickerState(String title, String selectDateTitle, LocalDate selectedDate, String selectTimeTitle, LocalTime selectedTime, String acceptButton, boolean isAcceptButtonEnabled, LocalDateTime minDate, LocalDateTime maxDate) {
        KotlinIntrinsics.requireParameter("title", title);
        KotlinIntrinsics.requireParameter("selectDateTitle", selectDateTitle);
        KotlinIntrinsics.requireParameter("selectTimeTitle", selectTimeTitle);
        KotlinIntrinsics.requireParameter("acceptButton", acceptButton);
        this.title = title;
        this.selectDateTitle = selectDateTitle;
        this.selectedDate = selectedDate;
        this.selectTimeTitle = selectTimeTitle;
        this.selectedTime = selectedTime;
        this.acceptButton = acceptButton;
        this.isAcceptButtonEnabled = isAcceptButtonEnabled;
        this.minDate = minDate;
        this.maxDate = maxDate;
    }


    /**
     * Compares the fields in declaration order and returns false at the first difference. The
     * boolean is compared with != and the other fields with areEqual.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateTimePickerState)) {
            return false;
        }

        DateTimePickerState otherState = (DateTimePickerState) other;
        if (!KotlinIntrinsics.areEqual(this.title, otherState.title)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.selectDateTitle, otherState.selectDateTitle)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.selectedDate, otherState.selectedDate)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.selectTimeTitle, otherState.selectTimeTitle)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.selectedTime, otherState.selectedTime)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.acceptButton, otherState.acceptButton)) {
            return false;
        }
        if (this.isAcceptButtonEnabled != otherState.isAcceptButtonEnabled) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.minDate, otherState.minDate)) {
            return false;
        }
        return KotlinIntrinsics.areEqual(this.maxDate, otherState.maxDate);
    }

    /**
     * Folds the fields in declaration order with a factor of 31. The strings go through
     * combineStringHash. The boolean adds 1231 when true and 1237 when false, the same values
     * Boolean.hashCode uses, before the last two multiplications.
     */
    @Override
    public int hashCode() {
        return this.maxDate.hashCode() + ((this.minDate.hashCode() + ((HashUtil.combineStringHash(this.acceptButton, (this.selectedTime.hashCode() + HashUtil.combineStringHash(this.selectTimeTitle, (this.selectedDate.hashCode() + HashUtil.combineStringHash(this.selectDateTitle, this.title.hashCode() * 31, 31)) * 31, 31)) * 31, 31) + (this.isAcceptButtonEnabled ? 1231 : 1237)) * 31)) * 31);
    }

    /**
     * The printed prefix is "State(" rather than the class name; the fields follow in declaration
     * order.
     */
    @Override
    public String toString() {
        return "State(title=" + this.title + ", selectDateTitle=" + this.selectDateTitle + ", selectedDate=" + this.selectedDate + ", selectTimeTitle=" + this.selectTimeTitle + ", selectedTime=" + this.selectedTime + ", acceptButton=" + this.acceptButton + ", isAcceptButtonEnabled=" + this.isAcceptButtonEnabled + ", minDate=" + this.minDate + ", maxDate=" + this.maxDate + ")";
    }
}
