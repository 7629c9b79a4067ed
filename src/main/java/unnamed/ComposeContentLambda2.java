/*
 * Forwards a composable call to a stored target, with kind choosing the target type and the
 * function to call. Most kinds ignore the flags passed at call time and pass the captured changed
 * value with its lowest bit set. Kind 1 alone runs the skip test on the call-time flags and passes
 * changed unmodified.
 */
package unnamed;

import androidx.compose.ui.platform.ComposeView;

import java.util.List;

import telsanix.client.core.compose.views.XMLCreateOrderButton;

public final class ComposeContentLambda2 extends LambdaBase implements rj3 {
    public final int kind;
    public final Object target;
    public final int changed;

    /**
     * The argument order differs from the field order: the second argument is the change value and
     * the third is the kind.
     */
    public ComposeContentLambda2(Object obj, int i, int i2) {
        super(2);
        this.kind = i2;
        this.target = obj;
        this.changed = i;
    }

    public final void content(t61 composer, int flags) {
        int changed = this.changed;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((ContentHost) target).content(composer, changed | 1);
                return;
            case 1:
                // skip when nothing changed and the composer may skip
                if ((flags & 11) == 2) {
                    m71 composerImpl = (m71) composer;
                    if (composerImpl.y()) {
                        composerImpl.S();
                        return;
                    }
                }
                ((jx4) target).e(changed, composer, 0);
                return;
            case 2:
                ChoiceSheet.choiceContent((ChoiceModel) target, composer, changed | 1);
                return;
            case 3:
                ((ComposeView) target).a(composer, changed | 1);
                return;
            case 4:
                ((HostedContent) target).content(composer, changed | 1);
                return;
            case 5:
                ResultHelper.resultContent((ResultModel) target, composer, changed | 1);
                return;
            case 6:
                KotlinIntrinsics.modelContent((ContentModel) target, composer, changed | 1);
                return;
            case 7:
                ((XMLCreateOrderButton) target).a(composer, changed | 1);
                return;
            case 8:
                AppUtils.entryContent((EntryModel) target, composer, changed | 1);
                return;
            case 9:
                AppUtils.listContent((List) target, composer, changed | 1);
                return;
            case 10:
                SectionContent.firstSection((FirstSectionModel) target, composer, changed | 1);
                return;
            default:
                // Kind 11, and any kind above 11, lands here.
                SectionContent.secondSection((SecondSectionModel) target, composer, changed | 1);
                return;
        }
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        ComposeUnit composeUnit = ComposeUnit.INSTANCE;
        content((t61) obj, ((Number) obj2).intValue());
        return composeUnit;
    }
}
