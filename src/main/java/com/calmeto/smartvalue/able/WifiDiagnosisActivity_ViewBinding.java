/*
 * Binds the diagnosis activity's title, three icons and three hint rows from its layout, and
 * clears them again on unbind.
 */
package com.calmeto.smartvalue.Able;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class WifiDiagnosisActivity_ViewBinding implements Unbinder {
    private WifiDiagnosisActivity target;

    /**
     * Lookups start from the window's decor view, so this must run after setContentView, as
     * WifiDiagnosisActivity.onCreate does before ButterKnife.bind.
     */
    public WifiDiagnosisActivity_ViewBinding( WifiDiagnosisActivity target ) {
        this( target, target.getWindow( ).getDecorView( ) );
    }

    public WifiDiagnosisActivity_ViewBinding( WifiDiagnosisActivity target, View source ) {
        this.target = target;
        // Each lookup throws if the id is missing from the layout or the view has another type;
        // the quoted field name goes into that message.
        target.titleText = Utils.findRequiredViewAsType( source, R.id.title_text, "field 'titleText'", TextView.class );
        target.deviceFirst = Utils.findRequiredViewAsType( source, R.id.device_first, "field 'deviceFirst'", ImageView.class );
        target.deviceSecond = Utils.findRequiredViewAsType( source, R.id.device_second, "field 'deviceSecond'", ImageView.class );
        target.deviceThird = Utils.findRequiredViewAsType( source, R.id.device_third, "field 'deviceThird'", ImageView.class );
        target.textFirst = Utils.findRequiredViewAsType( source, R.id.text_first, "field 'textFirst'", LinearLayout.class );
        target.textSecond = Utils.findRequiredViewAsType( source, R.id.text_second, "field 'textSecond'", LinearLayout.class );
        target.textThird = Utils.findRequiredViewAsType( source, R.id.text_third, "field 'textThird'", LinearLayout.class );
    }

    @Override
    public void unbind( ) {
        WifiDiagnosisActivity target = this.target;
        // A second unbind throws instead of clearing silently, because target is set to null on
        // the first call.
        if( target == null ) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;
        target.titleText = null;
        target.deviceFirst = null;
        target.deviceSecond = null;
        target.deviceThird = null;
        target.textFirst = null;
        target.textSecond = null;
        target.textThird = null;
    }
}
