/*
 * Wraps the views of R.layout.fragment_profile in typed, non-null fields. The inflate overloads
 * inflate that layout and pass its root to bind. bind looks up 22 ids in a fixed order, all as
 * plain views with no nested bindings, and builds the object only when every one is found. The
 * first missing id ends the lookups and is reported by resource name in a NullPointerException, so
 * a partly filled binding is never returned.
 */
package ir.taldalia.zibaziteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.taldalia.zibaziteacher.R;
import ir.taldalia.zibaziteacher.view.Button;
import ir.taldalia.zibaziteacher.view.CircleCustomView;
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout;
import ir.taldalia.zibaziteacher.widget.LoadingView;

public final class FragmentProfileBinding implements ViewBinding {
    /**
     * This field is exposed only through getRoot. bind casts the root to ConstraintLayout, so a
     * layout with another top-level type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleCustomView avatar;

    @NonNull
    public final RecyclerView avatarRecycler;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final Guideline bottomAvatarRecyclerGL;

    @NonNull
    public final TextView city;

    @NonNull
    public final RoundBackgroundConstraintLayout classCL;

    @NonNull
    public final RecyclerView classListRecyclerView;

    @NonNull
    public final TextView classListTitle;

    /**
     * Per the import, editProfileBtn and exitBtn use the app's own Button class from
     * ir.taldalia.zibaziteacher.view, not android.widget.Button. A view of an unrelated class
     * under either id fails the assignment in bind.
     */
    @NonNull
    public final Button editProfileBtn;

    @NonNull
    public final Button exitBtn;

    @NonNull
    public final Guideline horizontalCenterGuideline;

    @NonNull
    public final Guideline leftListGuideLine;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RoundBackgroundConstraintLayout progressRoundBackgroundConstraintLayout;

    @NonNull
    public final Guideline rightListGuideLine;

    /**
     * This field is a plain ConstraintLayout, while classCL and the progress container are
     * RoundBackgroundConstraintLayout. The declared type here must fit the class of the element in
     * the layout, or bind's assignment throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout teacherInfoCL;

    @NonNull
    public final TextView teacherName;

    @NonNull
    public final TextView textView;

    @NonNull
    public final Guideline topClassInfoGL;

    @NonNull
    public final Guideline topGL;

    @NonNull
    public final Guideline topListStudentInfoGL;

    /**
     * The constructor is private, and bind calls it only once all 22 lookups succeed. The argument
     * order in bind must match these parameters. Seven Guidelines, four TextViews, two
     * RecyclerViews, two Buttons and two RoundBackgroundConstraintLayouts share types, so a swap
     * compiles but binds the wrong view.
     */
    private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleCustomView avatar, @NonNull RecyclerView avatarRecycler,
            @NonNull ImageView backBtn, @NonNull Guideline bottomAvatarRecyclerGL,
            @NonNull TextView city, @NonNull RoundBackgroundConstraintLayout classCL,
            @NonNull RecyclerView classListRecyclerView, @NonNull TextView classListTitle,
            @NonNull Button editProfileBtn, @NonNull Button exitBtn,
            @NonNull Guideline horizontalCenterGuideline, @NonNull Guideline leftListGuideLine,
            @NonNull LoadingView loadingView, @NonNull ProgressBar progressBar,
            @NonNull RoundBackgroundConstraintLayout progressRoundBackgroundConstraintLayout,
            @NonNull Guideline rightListGuideLine, @NonNull ConstraintLayout teacherInfoCL,
            @NonNull TextView teacherName, @NonNull TextView textView,
            @NonNull Guideline topClassInfoGL, @NonNull Guideline topGL,
            @NonNull Guideline topListStudentInfoGL) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarRecycler = avatarRecycler;
        this.backBtn = backBtn;
        this.bottomAvatarRecyclerGL = bottomAvatarRecyclerGL;
        this.city = city;
        this.classCL = classCL;
        this.classListRecyclerView = classListRecyclerView;
        this.classListTitle = classListTitle;
        this.editProfileBtn = editProfileBtn;
        this.exitBtn = exitBtn;
        this.horizontalCenterGuideline = horizontalCenterGuideline;
        this.leftListGuideLine = leftListGuideLine;
        this.loadingView = loadingView;
        this.progressBar = progressBar;
        this.progressRoundBackgroundConstraintLayout = progressRoundBackgroundConstraintLayout;
        this.rightListGuideLine = rightListGuideLine;
        this.teacherInfoCL = teacherInfoCL;
        this.teacherName = teacherName;
        this.textView = textView;
        this.topClassInfoGL = topClassInfoGL;
        this.topGL = topGL;
        this.topListStudentInfoGL = topListStudentInfoGL;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root that bind received. If inflate attached it, it is already inside
        // parent.
        return rootView;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the root gets no parent-derived layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets LayoutInflater derive LayoutParams from it. It also makes
        // inflate return the layout root itself rather than parent, which bind and its cast
        // expect.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        // The attach happens before bind, so a missing view throws after the root is already in
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on any view that holds these ids, not only on one from inflate. rootView must itself
     * be a ConstraintLayout.
     */
    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed check breaks out with id holding the id just tried. The success path returns
        // inside the block, so the lines after it run only on failure.
        missingId: {
            id = R.id.avatar;
            // A null result means no view with this id exists under rootView. The generic result
            // is cast at this assignment, so a view of another class under this id throws
            // ClassCastException here.
            CircleCustomView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.avatarRecycler;
            RecyclerView avatarRecycler = ViewBindings.findChildViewById(rootView, id);
            if (avatarRecycler == null) {
                break missingId;
            }

            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.bottomAvatarRecyclerGL;
            Guideline bottomAvatarRecyclerGL = ViewBindings.findChildViewById(rootView, id);
            if (bottomAvatarRecyclerGL == null) {
                break missingId;
            }

            id = R.id.city;
            TextView city = ViewBindings.findChildViewById(rootView, id);
            if (city == null) {
                break missingId;
            }

            id = R.id.classCL;
            RoundBackgroundConstraintLayout classCL = ViewBindings.findChildViewById(rootView, id);
            if (classCL == null) {
                break missingId;
            }

            id = R.id.classListRecyclerView;
            RecyclerView classListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (classListRecyclerView == null) {
                break missingId;
            }

            id = R.id.classListTitle;
            TextView classListTitle = ViewBindings.findChildViewById(rootView, id);
            if (classListTitle == null) {
                break missingId;
            }

            id = R.id.editProfileBtn;
            Button editProfileBtn = ViewBindings.findChildViewById(rootView, id);
            if (editProfileBtn == null) {
                break missingId;
            }

            id = R.id.exitBtn;
            Button exitBtn = ViewBindings.findChildViewById(rootView, id);
            if (exitBtn == null) {
                break missingId;
            }

            id = R.id.horizontalCenterGuideline;
            Guideline horizontalCenterGuideline = ViewBindings.findChildViewById(rootView, id);
            if (horizontalCenterGuideline == null) {
                break missingId;
            }

            id = R.id.leftListGuideLine;
            Guideline leftListGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (leftListGuideLine == null) {
                break missingId;
            }

            id = R.id.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressRoundBackgroundConstraintLayout;
            RoundBackgroundConstraintLayout progressRoundBackgroundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressRoundBackgroundConstraintLayout == null) {
                break missingId;
            }

            id = R.id.rightListGuideLine;
            Guideline rightListGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (rightListGuideLine == null) {
                break missingId;
            }

            id = R.id.teacherInfoCL;
            ConstraintLayout teacherInfoCL = ViewBindings.findChildViewById(rootView, id);
            if (teacherInfoCL == null) {
                break missingId;
            }

            id = R.id.teacherName;
            TextView teacherName = ViewBindings.findChildViewById(rootView, id);
            if (teacherName == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.topClassInfoGL;
            Guideline topClassInfoGL = ViewBindings.findChildViewById(rootView, id);
            if (topClassInfoGL == null) {
                break missingId;
            }

            id = R.id.topGL;
            Guideline topGL = ViewBindings.findChildViewById(rootView, id);
            if (topGL == null) {
                break missingId;
            }

            // This is the last of the 22 lookups. Only when it passes does control reach the
            // constructor call.
            id = R.id.topListStudentInfoGL;
            Guideline topListStudentInfoGL = ViewBindings.findChildViewById(rootView, id);
            if (topListStudentInfoGL == null) {
                break missingId;
            }

            // All 22 locals are non-null here. The cast is the only check made on the root's own
            // type.
            return new FragmentProfileBinding((ConstraintLayout) rootView, avatar, avatarRecycler,
                    backBtn, bottomAvatarRecyclerGL, city, classCL, classListRecyclerView,
                    classListTitle, editProfileBtn, exitBtn, horizontalCenterGuideline,
                    leftListGuideLine, loadingView, progressBar, progressRoundBackgroundConstraintLayout,
                    rightListGuideLine, teacherInfoCL, teacherName, textView, topClassInfoGL, topGL,
                    topListStudentInfoGL);
        }
        // Example: avatar is found but avatarRecycler is not. The block breaks with id equal to
        // R.id.avatarRecycler, the other 20 ids are skipped, and the message ends with the name
        // getResourceName returns for that id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null. When several views are absent, only the first in
        // lookup order is named.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
