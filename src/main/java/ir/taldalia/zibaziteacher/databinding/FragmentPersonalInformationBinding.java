/*
 * Wraps the views of R.layout.fragment_personal_information in typed, non-null fields, so callers
 * can reach them without doing their own id lookups. Both inflate overloads inflate that layout
 * and hand its root to bind, which can also be called on a view that is already inflated. bind
 * looks up 30 ids in a fixed order and wraps five of the views it finds in nested bindings. It
 * calls the private constructor only when every id is present. The first absent id stops the
 * lookups and is reported by resource name in a NullPointerException, so a partly filled binding
 * is never returned.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.Button;
import ir.taldalia.zibaziteacher.view.CircleImageView;
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;
import ir.taldalia.zibaziteacher.widget.LoadingView;

/**
 * Every field is final and set once by the constructor, and each one refers to a live view, so
 * changing the UI goes through those views rather than through this object.
 */
public final class FragmentPersonalInformationBinding implements ViewBinding {
    /**
     * This field is private and is exposed only through getRoot. bind casts the root to
     * ConstraintLayout, so a layout whose top element has another type fails there with a
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is one of eleven Guideline fields. bind treats each of them as required, so removing
     * one from the layout makes bind throw even if no caller uses it.
     */
    @NonNull
    public final Guideline GuideLine1;

    @NonNull
    public final Guideline GuideLine2;

    @NonNull
    public final Guideline GuideLine3;

    @NonNull
    public final Guideline GuideLine4;

    @NonNull
    public final Guideline GuideLine5;

    @NonNull
    public final Guideline GuideLine6;

    @NonNull
    public final Guideline GuideLine7;

    @NonNull
    public final Guideline GuideLine8;

    @NonNull
    public final CircleImageView addPictureImageView;

    @NonNull
    public final TextView birthDateTitle;

    @NonNull
    public final ImageView bubbleImageView;

    @NonNull
    public final Spinner daySpinner;

    @NonNull
    public final RoundBackgroundConstraintLayout daySpinnerConstraintLayout;

    /**
     * This field holds a nested binding rather than a View. The view found under this id is passed
     * to InformationFieldViewBinding.bind, so callers go through that binding to reach what it
     * wraps.
     */
    @NonNull
    public final InformationFieldViewBinding lastNameField;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final Spinner monthSpinner;

    @NonNull
    public final RoundBackgroundConstraintLayout monthSpinnerConstraintLayout;

    /**
     * nameField, nationalCodeField, personnelCodeField and lastNameField all share the type
     * InformationFieldViewBinding. The only thing that tells them apart is the id bind found each
     * one under.
     */
    @NonNull
    public final InformationFieldViewBinding nameField;

    @NonNull
    public final InformationFieldViewBinding nationalCodeField;

    @NonNull
    public final InformationFieldViewBinding personnelCodeField;

    @NonNull
    public final ImageView personnelPicture;

    @NonNull
    public final RoundBackgroundConstraintLayout personnelPictureConstraintLayout;

    @NonNull
    public final EditText personnelPictureTitle;

    /**
     * Per the import, this is the app's own Button from ir.taldalia.zibaziteacher.view, not
     * android.widget.Button. A layout element of an unrelated class under this id fails the
     * assignment in bind.
     */
    @NonNull
    public final Button saveButton;

    /**
     * Like the four field bindings, this is a nested binding, here a TeacherInfoLayoutBinding
     * built from the view found under R.id.teacherInfoLayout.
     */
    @NonNull
    public final TeacherInfoLayoutBinding teacherInfoLayout;

    @NonNull
    public final Guideline topFieldsGuideLine;

    @NonNull
    public final Guideline topGuideLine;

    @NonNull
    public final Guideline topPictureGuideline;

    @NonNull
    public final Spinner yearSpinner;

    @NonNull
    public final RoundBackgroundConstraintLayout yearSpinnerConstraintLayout;

    private FragmentPersonalInformationBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline GuideLine1, @NonNull Guideline GuideLine2,
            @NonNull Guideline GuideLine3, @NonNull Guideline GuideLine4,
            @NonNull Guideline GuideLine5, @NonNull Guideline GuideLine6,
            @NonNull Guideline GuideLine7, @NonNull Guideline GuideLine8,
            @NonNull CircleImageView addPictureImageView, @NonNull TextView birthDateTitle,
            @NonNull ImageView bubbleImageView, @NonNull Spinner daySpinner,
            @NonNull RoundBackgroundConstraintLayout daySpinnerConstraintLayout,
            @NonNull InformationFieldViewBinding lastNameField, @NonNull LoadingView loadingView,
            @NonNull Spinner monthSpinner,
            @NonNull RoundBackgroundConstraintLayout monthSpinnerConstraintLayout,
            @NonNull InformationFieldViewBinding nameField,
            @NonNull InformationFieldViewBinding nationalCodeField,
            @NonNull InformationFieldViewBinding personnelCodeField,
            @NonNull ImageView personnelPicture,
            @NonNull RoundBackgroundConstraintLayout personnelPictureConstraintLayout,
            @NonNull EditText personnelPictureTitle, @NonNull Button saveButton,
            @NonNull TeacherInfoLayoutBinding teacherInfoLayout,
            @NonNull Guideline topFieldsGuideLine, @NonNull Guideline topGuideLine,
            @NonNull Guideline topPictureGuideline, @NonNull Spinner yearSpinner,
            @NonNull RoundBackgroundConstraintLayout yearSpinnerConstraintLayout) {
        this.rootView = rootView;
        this.GuideLine1 = GuideLine1;
        this.GuideLine2 = GuideLine2;
        this.GuideLine3 = GuideLine3;
        this.GuideLine4 = GuideLine4;
        this.GuideLine5 = GuideLine5;
        this.GuideLine6 = GuideLine6;
        this.GuideLine7 = GuideLine7;
        this.GuideLine8 = GuideLine8;
        this.addPictureImageView = addPictureImageView;
        this.birthDateTitle = birthDateTitle;
        this.bubbleImageView = bubbleImageView;
        this.daySpinner = daySpinner;
        this.daySpinnerConstraintLayout = daySpinnerConstraintLayout;
        this.lastNameField = lastNameField;
        this.loadingView = loadingView;
        this.monthSpinner = monthSpinner;
        this.monthSpinnerConstraintLayout = monthSpinnerConstraintLayout;
        this.nameField = nameField;
        this.nationalCodeField = nationalCodeField;
        this.personnelCodeField = personnelCodeField;
        this.personnelPicture = personnelPicture;
        this.personnelPictureConstraintLayout = personnelPictureConstraintLayout;
        this.personnelPictureTitle = personnelPictureTitle;
        this.saveButton = saveButton;
        this.teacherInfoLayout = teacherInfoLayout;
        this.topFieldsGuideLine = topFieldsGuideLine;
        this.topGuideLine = topGuideLine;
        this.topPictureGuideline = topPictureGuideline;
        this.yearSpinner = yearSpinner;
        this.yearSpinnerConstraintLayout = yearSpinnerConstraintLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object that bind received, which is the view inflate produced. If
        // inflate attached it, it is already inside the parent.
        return rootView;
    }

    @NonNull
    public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params derived from a parent
        // and is not attached. Adding it to a hierarchy is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false has two effects. LayoutInflater builds the root's
        // LayoutParams from the parent without adding it. inflate also returns the layout's own
        // root rather than the parent, and that root is the view bind and its ConstraintLayout
        // cast expect.
        View root = inflater.inflate(R.layout.fragment_personal_information, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws while the root is already inside
        // parent.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the required ids, not only on one returned by inflate.
     * rootView must itself be a ConstraintLayout for the final cast to succeed.
     */
    @NonNull
    public static FragmentPersonalInformationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // This is a labeled block. Each failed check breaks out of it with id still holding the id
        // just tried. The success path returns from inside the block, so the lines after it run
        // only on failure.
        missingId: {
            id = R.id.GuideLine1;
            // findChildViewById returns null when no view under rootView has this id. Its generic
            // result is cast to the declared type at this assignment. So a view of an unrelated
            // class under the right id throws ClassCastException here instead of reaching the null
            // check.
            Guideline GuideLine1 = ViewBindings.findChildViewById(rootView, id);
            if (GuideLine1 == null) {
                break missingId;
            }

            // id is set before the lookup, not after, which is what lets the error message name
            // this view if it is missing. Every step below keeps the same order.
            id = R.id.GuideLine2;
            Guideline GuideLine2 = ViewBindings.findChildViewById(rootView, id);
            if (GuideLine2 == null) {
                break missingId;
            }

            id = R.id.GuideLine3;
            Guideline GuideLine3 = ViewBindings.findChildViewById(rootView, id);
            if (GuideLine3 == null) {
                break missingId;
            }

            id = R.id.GuideLine4;
            Guideline GuideLine4 = ViewBindings.findChildViewById(rootView, id);
            if (GuideLine4 == null) {
                break missingId;
            }

            id = R.id.GuideLine5;
            Guideline GuideLine5 = ViewBindings.findChildViewById(rootView, id);
            if (GuideLine5 == null) {
                break missingId;
            }

            id = R.id.GuideLine6;
            Guideline GuideLine6 = ViewBindings.findChildViewById(rootView, id);
            if (GuideLine6 == null) {
                break missingId;
            }

            id = R.id.GuideLine7;
            Guideline GuideLine7 = ViewBindings.findChildViewById(rootView, id);
            if (GuideLine7 == null) {
                break missingId;
            }

            id = R.id.GuideLine8;
            Guideline GuideLine8 = ViewBindings.findChildViewById(rootView, id);
            if (GuideLine8 == null) {
                break missingId;
            }

            id = R.id.addPictureImageView;
            CircleImageView addPictureImageView = ViewBindings.findChildViewById(rootView, id);
            if (addPictureImageView == null) {
                break missingId;
            }

            id = R.id.birthDateTitle;
            TextView birthDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (birthDateTitle == null) {
                break missingId;
            }

            id = R.id.bubbleImageView;
            ImageView bubbleImageView = ViewBindings.findChildViewById(rootView, id);
            if (bubbleImageView == null) {
                break missingId;
            }

            id = R.id.daySpinner;
            Spinner daySpinner = ViewBindings.findChildViewById(rootView, id);
            if (daySpinner == null) {
                break missingId;
            }

            id = R.id.daySpinnerConstraintLayout;
            RoundBackgroundConstraintLayout daySpinnerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (daySpinnerConstraintLayout == null) {
                break missingId;
            }

            // Looked up as a plain View because this step only checks that it is present. Typed
            // access comes from the nested binding built next.
            id = R.id.lastNameField;
            View lastNameField = ViewBindings.findChildViewById(rootView, id);
            if (lastNameField == null) {
                break missingId;
            }
            // Runs only after the null check, so InformationFieldViewBinding.bind never receives
            // null. If that call throws, the exception leaves this method as is and the remaining
            // ids are not looked up.
            InformationFieldViewBinding binding_lastNameField = InformationFieldViewBinding.bind(lastNameField);

            id = R.id.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.monthSpinner;
            Spinner monthSpinner = ViewBindings.findChildViewById(rootView, id);
            if (monthSpinner == null) {
                break missingId;
            }

            id = R.id.monthSpinnerConstraintLayout;
            RoundBackgroundConstraintLayout monthSpinnerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (monthSpinnerConstraintLayout == null) {
                break missingId;
            }

            id = R.id.nameField;
            View nameField = ViewBindings.findChildViewById(rootView, id);
            if (nameField == null) {
                break missingId;
            }
            InformationFieldViewBinding binding_nameField = InformationFieldViewBinding.bind(nameField);

            id = R.id.nationalCodeField;
            View nationalCodeField = ViewBindings.findChildViewById(rootView, id);
            if (nationalCodeField == null) {
                break missingId;
            }
            InformationFieldViewBinding binding_nationalCodeField = InformationFieldViewBinding.bind(nationalCodeField);

            id = R.id.personnelCodeField;
            View personnelCodeField = ViewBindings.findChildViewById(rootView, id);
            if (personnelCodeField == null) {
                break missingId;
            }
            InformationFieldViewBinding binding_personnelCodeField = InformationFieldViewBinding.bind(personnelCodeField);

            id = R.id.personnelPicture;
            ImageView personnelPicture = ViewBindings.findChildViewById(rootView, id);
            if (personnelPicture == null) {
                break missingId;
            }

            id = R.id.personnelPictureConstraintLayout;
            RoundBackgroundConstraintLayout personnelPictureConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (personnelPictureConstraintLayout == null) {
                break missingId;
            }

            id = R.id.personnelPictureTitle;
            EditText personnelPictureTitle = ViewBindings.findChildViewById(rootView, id);
            if (personnelPictureTitle == null) {
                break missingId;
            }

            id = R.id.saveButton;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.teacherInfoLayout;
            View teacherInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (teacherInfoLayout == null) {
                break missingId;
            }
            // Uses the same wrapping as the four InformationFieldViewBinding steps, this time with
            // TeacherInfoLayoutBinding. In total, five of the 30 lookups end in a nested binding
            // rather than a view.
            TeacherInfoLayoutBinding binding_teacherInfoLayout = TeacherInfoLayoutBinding.bind(teacherInfoLayout);

            id = R.id.topFieldsGuideLine;
            Guideline topFieldsGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (topFieldsGuideLine == null) {
                break missingId;
            }

            id = R.id.topGuideLine;
            Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (topGuideLine == null) {
                break missingId;
            }

            id = R.id.topPictureGuideline;
            Guideline topPictureGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topPictureGuideline == null) {
                break missingId;
            }

            id = R.id.yearSpinner;
            Spinner yearSpinner = ViewBindings.findChildViewById(rootView, id);
            if (yearSpinner == null) {
                break missingId;
            }

            id = R.id.yearSpinnerConstraintLayout;
            RoundBackgroundConstraintLayout yearSpinnerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (yearSpinnerConstraintLayout == null) {
                break missingId;
            }

            // Reached only when all 30 locals are non-null. The cast on rootView is the only check
            // bind makes on the root's own type.
            return new FragmentPersonalInformationBinding((ConstraintLayout) rootView, GuideLine1,
                    GuideLine2, GuideLine3, GuideLine4, GuideLine5, GuideLine6, GuideLine7,
                    GuideLine8, addPictureImageView, birthDateTitle, bubbleImageView, daySpinner,
                    daySpinnerConstraintLayout, binding_lastNameField, loadingView, monthSpinner,
                    monthSpinnerConstraintLayout, binding_nameField, binding_nationalCodeField,
                    binding_personnelCodeField, personnelPicture, personnelPictureConstraintLayout,
                    personnelPictureTitle, saveButton, binding_teacherInfoLayout,
                    topFieldsGuideLine, topGuideLine, topPictureGuideline, yearSpinner,
                    yearSpinnerConstraintLayout);
        }
        // Turns the numeric id into its resource name for the error message. Example: GuideLine1
        // and GuideLine2 are found but GuideLine3 is not. The block breaks with id equal to
        // R.id.GuideLine3, the remaining 27 ids are never looked up, and the message ends with the
        // name getResourceName returns for GuideLine3.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a half-built binding. Only
        // the first missing view in lookup order is named, even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
