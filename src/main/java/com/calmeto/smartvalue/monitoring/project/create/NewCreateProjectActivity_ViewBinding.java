/*
 * Looks up thirteen views by ID in one view tree, checks each view's class, and stores it in a
 * field of a NewCreateProjectActivity. The lookups run in constructor order. A missing ID or a
 * view of another class stops construction with an IllegalStateException, so a binding object
 * exists only once every field is set. The target reference also serves as the cleared flag that
 * unbind tests.
 */
package com.calmeto.smartvalue.monitoring.project.create;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.selrivia.frame10.ui.BaseTitle;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

/**
 * Connects each view field of NewCreateProjectActivity to its view in the layout. unbind() clears those
 * fields again, and it may be called only once per instance.
 */
public class NewCreateProjectActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null that unbind leaves here is how a second
     * call is detected.
     */
    private NewCreateProjectActivity target;

    public NewCreateProjectActivity_ViewBinding(NewCreateProjectActivity target) {
        // Searches the window's decor view, the root of the whole window, so this must run after
        // the activity's layout is set or the first lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public NewCreateProjectActivity_ViewBinding(NewCreateProjectActivity target, View source) {
        this.target = target;

        // Field names and IDs differ here and below (title from create_project_title, tvTimeZones
        // from tv_time_zones_content, etAddress from et_address_name, tvLocalArea from
        // tv_local_area_content), so renaming one does not rename the other; the quoted text only
        // names the field in the exception message.
        target.title = Utils.findRequiredViewAsType(source, R.id.create_project_title, "field 'title'", BaseTitle.class);
        target.imgProjectBg = Utils.findRequiredViewAsType(source, R.id.img_project_bg, "field 'imgProjectBg'", ImageView.class);
        target.llUploadPictures = Utils.findRequiredViewAsType(source, R.id.ll_upload_pictures, "field 'llUploadPictures'", LinearLayout.class);
        target.tvProjectTypeContent = Utils.findRequiredViewAsType(source, R.id.tv_project_type_content, "field 'tvProjectTypeContent'", TextView.class);
        target.llProjectType = Utils.findRequiredViewAsType(source, R.id.ll_project_type, "field 'llProjectType'", LinearLayout.class);
        target.tvTimeZones = Utils.findRequiredViewAsType(source, R.id.tv_time_zones_content, "field 'tvTimeZones'", TextView.class);
        target.llTimeZones = Utils.findRequiredViewAsType(source, R.id.ll_time_zones, "field 'llTimeZones'", LinearLayout.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address_name, "field 'etAddress'", EditText.class);
        target.etProjectName = Utils.findRequiredViewAsType(source, R.id.et_project_name, "field 'etProjectName'", EditText.class);
        target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target.tvLocalArea = Utils.findRequiredViewAsType(source, R.id.tv_local_area_content, "field 'tvLocalArea'", TextView.class);
        target.ivLocalArea = Utils.findRequiredViewAsType(source, R.id.iv_local_area, "field 'ivLocalArea'", ImageView.class);
    }

    @Override
    public void unbind() {
        NewCreateProjectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The local copy keeps the activity reachable while its fields are cleared, after the
        // binding has already marked itself cleared.
        this.target = null;

        target.title = null;
        target.imgProjectBg = null;
        target.llUploadPictures = null;
        target.tvProjectTypeContent = null;
        target.llProjectType = null;
        target.tvTimeZones = null;
        target.llTimeZones = null;
        target.etAddress = null;
        target.etProjectName = null;
        target.etDescription = null;
        target.tvConfirm = null;
        target.tvLocalArea = null;
        target.ivLocalArea = null;
    }
}
