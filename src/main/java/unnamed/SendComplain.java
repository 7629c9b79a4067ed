/*
 * Support action value that carries a subject, a body and a recipient list, with equality, hash
 * and text form built from all three.
 */
package unnamed;

import java.util.List;

public final class SendComplain extends SupportAction {
    public final String body;

    public final List emails;
    public final String subject;

    public SendComplain(String subject, String body, List emails) {
        super();
        KotlinIntrinsics.checkParameterNotNull("subject", subject);
        KotlinIntrinsics.checkParameterNotNull("body", body);
        // Only subject and body are null-checked, and emails is stored as given.
        this.emails = emails;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendComplain)) {
            return false;
        }
        SendComplain sendComplain = (SendComplain) other;
        // Equality needs the same class and equal emails, subject and body in turn.
        return KotlinIntrinsics.areEqual(this.emails, sendComplain.emails) && KotlinIntrinsics.areEqual(this.subject, sendComplain.subject) && KotlinIntrinsics.areEqual(this.body, sendComplain.body);
    }

    @Override
    public final int hashCode() {
        // The hash folds the emails hash, then the subject, then adds the body hash, so emails
        // must be non-null for hashCode to work.
        return this.body.hashCode() + HashUtil.combineStringHash(this.subject, this.emails.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // Produces SendComplain(emails=..., subject=..., body=...), where the helper appends the
        // body and the closing bracket.
        return StringHelpers.appendClosing(new StringBuilder("SendComplain(emails=").append(this.emails).append(", subject=").append(this.subject).append(", body="),
                this.body, ")");
    }
}
