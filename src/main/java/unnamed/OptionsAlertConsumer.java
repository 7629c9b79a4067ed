/*
 * Applies collected values to the views of CriticalOptionsAlertFragment: the comment row, the
 * create-order button with its progress view, and the options RecyclerView. Every branch reads the
 * fragment's binding and view model at emit time, so each call works on the current views and
 * lists. The list branches rebuild the adapter from the view model's options and groups. The
 * change branch then looks up row holders in the list and sets their check state directly.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import telsanix.client.options.critical.CriticalOptionsAlertFragment;
import telsanix.sevtaxi.pm.R;

/**
 * One collector for the critical options alert. The kind decides what emit expects: 0 a
 * CriticalOptionsState, 1 and 3 a Boolean, 2 any value, and any other kind a list of
 * OptionCheckChange. emit always returns Unit.INSTANCE.
 */
public final class OptionsAlertConsumer implements ValueCollector {
    public final int kind;
    public final CriticalOptionsAlertFragment fragment;

    public OptionsAlertConsumer(CriticalOptionsAlertFragment criticalOptionsAlertFragment, int i) {
        this.kind = i;
        this.fragment = criticalOptionsAlertFragment;
    }

    @Override
    public final Object emit(Object obj, CoroutineContinuation continuation) {
        CommentItem commentItem;
        Unit unit = Unit.INSTANCE;
        OptionsAlertClickListener createOrderListener = null;
        switch (this.kind) {
            case 0:
                CriticalOptionsState state = (CriticalOptionsState) obj;
                // Finds the first CommentItem among the state's items, leaving commentItem null
                // when there is none.
                Iterator it = state.items.iterator();
                Object item;
                while (true) {
                    if (!it.hasNext()) {
                        item = null;
                        break;
                    }
                    item = it.next();
                    if (item instanceof CommentItem) {
                        break;
                    }
                }
                commentItem = item instanceof CommentItem ? (CommentItem) item : null;
                CriticalOptionsAlertFragment criticalOptionsAlertFragment = this.fragment;
                View optionsAlertOpenComment = criticalOptionsAlertFragment.getBinding8().optionsAlertOpenComment;
                // Visibility 0 is VISIBLE and 8 is GONE: the comment row shows only when a comment
                // item exists and the commentEnabled setting is true.
                optionsAlertOpenComment.setVisibility(commentItem != null && ((Boolean) criticalOptionsAlertFragment.getViewModel().settings.commentEnabled().getValue()).booleanValue() ? 0 : 8);
                if (commentItem != null) {
                    CriticalOptionsAlertFragment criticalOptionsAlertFragment2 = this.fragment;
                    TextView title = criticalOptionsAlertFragment2.getBinding8().optionsAlertOpenComment.getTitle();
                    if (title != null) {
                        title.setText(commentItem.title);
                    }
                    View fab = criticalOptionsAlertFragment2.getBinding8().optionsAlertOpenComment.getFab();
                    if (fab != null) {
                        // The fab's listener gets the comment item, while the row itself gets a
                        // kind 0 alert click listener without it.
                        fab.setOnClickListener(new FragmentActionListener(criticalOptionsAlertFragment2, 6, commentItem));
                    }
                    criticalOptionsAlertFragment2.getBinding8().optionsAlertOpenComment.setOnClickListener(new OptionsAlertClickListener(criticalOptionsAlertFragment2, 0));
                    ImageView icon = criticalOptionsAlertFragment2.getBinding8().optionsAlertOpenComment.getIcon();
                    if (icon != null) {
                        Context context = icon.getContext();
                        // The icon is tinted with the primary color resolved from its own context.
                        ImageTints.setTintColor(icon, ThemeColors.resolve(context, R.color.colorPrimary));
                    }
                    View subtitle = criticalOptionsAlertFragment2.getBinding8().optionsAlertOpenComment.getSubtitle();
                    String str = commentItem.subtitle;
                    if (subtitle != null) {
                        // An empty subtitle hides the subtitle view, and the fab shows only when
                        // the item's fabVisible flag is set.
                        subtitle.setVisibility(str.length() <= 0 ? 8 : 0);
                    }
                    FloatingActionButton fab2 = criticalOptionsAlertFragment2.getBinding8().optionsAlertOpenComment.getFab();
                    if (fab2 != null) {
                        fab2.setVisibility(commentItem.fabVisible ? 0 : 8);
                    }
                    TextView subtitle2 = criticalOptionsAlertFragment2.getBinding8().optionsAlertOpenComment.getSubtitle();
                    if (subtitle2 != null) {
                        subtitle2.setText(str);
                    }
                }
                return unit;
            case 1:
                // True detaches the create-order click listener and shows the progress view; false
                // attaches a kind 1 alert click listener and hides the progress view. The order
                // text is refreshed in both cases.
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool.booleanValue();
                CriticalOptionsAlertFragment criticalOptionsAlertFragment3 = this.fragment;
                View view = criticalOptionsAlertFragment3.getBinding8().optionsAlertCreateOrderButton;
                if (!bool.booleanValue()) {
                    createOrderListener = new OptionsAlertClickListener(criticalOptionsAlertFragment3, 1);
                }
                view.setOnClickListener(createOrderListener);
                CriticalOptionsAlertFragment.updateOrderText(criticalOptionsAlertFragment3);
                View optionsAlertCreateOrderButtonProgress = criticalOptionsAlertFragment3.getBinding8().optionsAlertCreateOrderButtonProgress;
                optionsAlertCreateOrderButtonProgress.setVisibility(booleanValue ? 0 : 8);
                return unit;
            case 2:
                // The emitted value is ignored; each emission only refreshes the order text.
                CriticalOptionsAlertFragment.updateOrderText(this.fragment);
                return unit;
            case 3:
                // Only true rebuilds the list; false leaves the current adapter in place.
                if (((Boolean) obj).booleanValue()) {
                    CriticalOptionsAlertFragment fragment2 = this.fragment;
                    // Filtering starts from the view model's own list but builds new lists, so the
                    // view model's options are never modified here.
                    List remainingOptions = fragment2.getViewModel().options;
                    Iterator optionIterator = fragment2.getViewModel().options.iterator();
                    while (optionIterator.hasNext()) {
                        OptionEntry entry = (OptionEntry) optionIterator.next();
                        // Exclusive groups are all groups whose type is not checkbox, and they are
                        // recomputed for each option entry.
                        ArrayList exclusiveGroups = new ArrayList();
                        for (Object group : fragment2.getViewModel().groups) {
                            if (!Checks.areEqual(((OptionGroup) group).type, "checkbox")) {
                                exclusiveGroups.add(group);
                            }
                        }
                        for (Object group : exclusiveGroups) {
                            // Example: options with ids 1, 2 and 3 and a radio group holding id 2
                            // leave options 1 and 3. When a later entry matches an id that is
                            // already removed, nothing more is removed.
                            if (IntLists.containsInt(((OptionItem) entry.option).id, ((OptionGroup) group).optionIds)) {
                                // drop every option sharing this entry's id
                                ArrayList filteredOptions = new ArrayList();
                                for (Object option : remainingOptions) {
                                    if (((OptionItem) ((OptionEntry) option).option).id != ((OptionItem) entry.option).id) {
                                        filteredOptions.add(option);
                                    }
                                }
                                remainingOptions = filteredOptions;
                            }
                        }
                    }
                    // With the item animator cleared, the adapter swap below runs without item
                    // animations.
                    fragment2.getBinding8().optionsAlertList.setItemAnimator(null);
                    RecyclerView optionsList = fragment2.getBinding8().optionsAlertList;
                    ((Boolean) fragment2.getViewModel().settings.adapterFlag().getValue()).booleanValue();
                    // The new adapter gets only the enabled remaining options and only the
                    // checkbox groups, with a kind 0 toggle listener.
                    ArrayList enabledOptions = new ArrayList();
                    for (Object option : remainingOptions) {
                        if (((OptionItem) ((OptionEntry) option).option).enabled) {
                            enabledOptions.add(option);
                        }
                    }
                    ArrayList checkboxGroups = new ArrayList();
                    for (Object group : fragment2.getViewModel().groups) {
                        if (Checks.areEqual(((OptionGroup) group).type, "checkbox")) {
                            checkboxGroups.add(group);
                        }
                    }
                    OptionToggleListener toggleListener = new OptionToggleListener(fragment2, 0);
                    optionsList.setAdapter(new OptionGroupsAdapter(enabledOptions, checkboxGroups, toggleListener));
                }
                return unit;
            default:
                List list = (List) obj;
                CriticalOptionsAlertFragment criticalOptionsAlertFragment4 = this.fragment;
                // If the current adapter is an OptionsAdapter, its options are pointed at the view
                // model's list before the adapter is replaced.
                RecyclerView.Adapter adapter = criticalOptionsAlertFragment4.getBinding8().optionsAlertList.getAdapter();
                OptionsAdapter optionsAdapter = null;
                if (adapter instanceof OptionsAdapter) {
                    optionsAdapter = (OptionsAdapter) adapter;
                }
                if (optionsAdapter != null) {
                    optionsAdapter.options = criticalOptionsAlertFragment4.getViewModel().options;
                }
                RecyclerView optionsList2 = criticalOptionsAlertFragment4.getBinding8().optionsAlertList;
                optionsList2.setItemAnimator(null);
                criticalOptionsAlertFragment4.l0();
                optionsList2.setLayoutManager(new LinearLayoutManager(1));
                ((Boolean) criticalOptionsAlertFragment4.getViewModel().settings.adapterFlag().getValue()).booleanValue();
                List options = criticalOptionsAlertFragment4.getViewModel().options;
                List groups = criticalOptionsAlertFragment4.getViewModel().groups;
                OptionToggleListener toggleListener2 = new OptionToggleListener(criticalOptionsAlertFragment4, 1);
                // Unlike kind 3, this adapter gets all options and all groups, with a kind 1
                // toggle listener.
                optionsList2.setAdapter(new OptionGroupsAdapter(options, groups, toggleListener2));
                // Each change gives an index into the view model's options, and the first group
                // whose id list contains that option's id decides where its row lives.
                Iterator changeIterator = list.iterator();
                while (changeIterator.hasNext()) {
                    OptionCheckChange change = (OptionCheckChange) changeIterator.next();
                    List currentGroups = criticalOptionsAlertFragment4.getViewModel().groups;
                    Iterator groupIterator = criticalOptionsAlertFragment4.getViewModel().groups.iterator();
                    Object matchingGroup = null;
                    while (groupIterator.hasNext()) {
                        Object next = groupIterator.next();
                        // change.position must be a valid index into the options list, or get
                        // throws IndexOutOfBoundsException.
                        if (IntLists.containsInt(((OptionItem) ((OptionEntry) criticalOptionsAlertFragment4.getViewModel().options.get(change.position)).option).id, ((OptionGroup) next).optionIds)) {
                            matchingGroup = next;
                            break;
                        }
                    }
                    // With no matching group, matchingGroup stays null and indexOf gives -1, which
                    // sends the option to the ungrouped rows.
                    int indexOf = currentGroups.indexOf(matchingGroup);
                    if (indexOf == -1) {
                        // options outside any group follow all grouped ones
                        int offset = 0;
                        for (Object group : criticalOptionsAlertFragment4.getViewModel().groups) {
                            offset += ((OptionGroup) group).optionIds.size();
                        }
                        RecyclerView listView = criticalOptionsAlertFragment4.getBinding8().optionsAlertList;
                        // The row among the ungrouped options is the position minus the ids
                        // counted in all groups. Example: group sizes 2 and 3 with position 6 give
                        // row 1, which follows the group rows in the outer list.
                        OptionViewHolder checkViewHolder = (OptionViewHolder) ViewHolderLookup.findViewHolder(criticalOptionsAlertFragment4.getViewModel().groups.size() + change.position - offset, listView);
                        // When no holder is found for the row, the change is skipped and the loop
                        // moves on to the next change.
                        CompoundButton compoundButton = checkViewHolder != null ? checkViewHolder.checkBox : null;
                        if (compoundButton == null) {
                            continue;
                        } else {
                            compoundButton.setChecked(change.checked);
                        }
                    } else {
                        // position of the option inside its group
                        int offset = 0;
                        // Example: group sizes 2 and 3 with the option at position 3 in group 1
                        // give offset 2, so the option is row 1 of that group's nested list.
                        for (int index = 1; index <= indexOf; index++) {
                            offset += ((OptionGroup) criticalOptionsAlertFragment4.getViewModel().groups.get(index - 1)).optionIds.size();
                        }
                        // Radio groups set the row's radioButton and other groups set its
                        // checkBox. Both first find the group's holder at outer row indexOf and
                        // then the option's row in the nested list.
                        if (Checks.areEqual(((OptionGroup) criticalOptionsAlertFragment4.getViewModel().groups.get(indexOf)).type, "radio")) {
                            RecyclerView listView = criticalOptionsAlertFragment4.getBinding8().optionsAlertList;
                            OptionGroupViewHolder groupHolder = (OptionGroupViewHolder) ViewHolderLookup.findViewHolder(indexOf, listView);
                            GroupBinding groupBinding;
                            RecyclerView nestedList;
                            OptionViewHolder radioHolder;
                            CompoundButton radioButton;
                            // A missing holder, binding or nested list anywhere along this chain
                            // leaves radioButton null, and the change is skipped.
                            if (groupHolder != null && (groupBinding = groupHolder.binding) != null && (nestedList = (RecyclerView) groupBinding.list) != null && (radioHolder = (OptionViewHolder) ViewHolderLookup.findViewHolder(change.position - offset, nestedList)) != null) {
                                radioButton = radioHolder.radioButton;
                            } else {
                                radioButton = null;
                            }
                            if (radioButton == null) {
                                continue;
                            } else {
                                radioButton.setChecked(change.checked);
                            }
                        } else {
                            RecyclerView listView = criticalOptionsAlertFragment4.getBinding8().optionsAlertList;
                            OptionGroupViewHolder groupHolder = (OptionGroupViewHolder) ViewHolderLookup.findViewHolder(indexOf, listView);
                            GroupBinding groupBinding;
                            RecyclerView nestedList;
                            OptionViewHolder dependentHolder;
                            CompoundButton checkBox;
                            // Uses the same lookup chain as the radio branch, ending at the row's
                            // checkBox.
                            if (groupHolder != null && (groupBinding = groupHolder.binding) != null && (nestedList = (RecyclerView) groupBinding.list) != null && (dependentHolder = (OptionViewHolder) ViewHolderLookup.findViewHolder(change.position - offset, nestedList)) != null) {
                                checkBox = dependentHolder.checkBox;
                            } else {
                                checkBox = null;
                            }
                            if (checkBox == null) {
                                continue;
                            } else {
                                checkBox.setChecked(change.checked);
                            }
                        }
                    }
                }
                return unit;
        }
    }
}
