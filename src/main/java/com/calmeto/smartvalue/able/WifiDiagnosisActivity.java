/*
 * Queries a BLE device for its Wi-Fi state and shows the result as three icon rows. onCreate takes
 * the device and the service and characteristic UUIDs from the intent, shows a loading dialog and
 * writes the query through wirte. A successful write starts a one-second ticker held in
 * disposable: tick 1 calls read, and tick 2, if the ticker is still running, marks the dialog
 * failed and stops it. read decodes each reply and re-reads while the reply is not ready. On a
 * usable reply it stops the ticker, shows success and sets the icons from the comma-separated
 * fields.
 */
package com.calmeto.smartvalue.Able;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.calmeto.smartvalue.Ble.BinaryConversionUtils;
import com.calmeto.smartvalue.R;
import com.selrivia.frame10.frame.BaseActivity;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class WifiDiagnosisActivity extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    /**
     * Shown in onCreate before the query is written, then switched to success or failure by the
     * callbacks and closed in onDestroy.
     */
    private LoadingDialog ld;
    private BleDevice bleDevice;
    private String rw_uuid_chara, rw_uuid_service;
    /**
     * Assigned only once a write succeeds, so it is still null if the write failed or never
     * finished; onDestroy checks for that.
     */
    private Disposable disposable;
    /**
     * Last tick count from the ticker: 0 at once, then 1, 2 each second. read compares it with 2
     * to decide whether to keep reading.
     */
    private Long MaLong;
    @BindView(R.id.device_first)
    ImageView deviceFirst;
    @BindView(R.id.device_second)
    ImageView deviceSecond;
    @BindView(R.id.device_third)
    ImageView deviceThird;
    @BindView(R.id.text_first)
    LinearLayout textFirst;
    @BindView(R.id.text_second)
    LinearLayout textSecond;
    @BindView(R.id.text_third)
    LinearLayout textThird;



    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_wifi_diagnosis_new );
        ButterKnife.bind( this );
        ld = new LoadingDialog( this );
        bleDevice = getIntent( ).getParcelableExtra( "bleDevice" );
        rw_uuid_chara = getIntent( ).getStringExtra( "rw_uuid_chara" );
        rw_uuid_service = getIntent( ).getStringExtra( "rw_uuid_service" );
        //设置标题
        titleText.setText(R.string.wifi_diagnosis);
        ld.setLoadingText( getString( R.string.loding ) ).show();
        wirte( "AT+INTPARA48?" );//返回连接状态
    }

    @Override
    protected void onDestroy( ) {
        super.onDestroy( );
        if ( disposable != null ) {
            disposable.dispose( );
        }
        ld.close( );
    }

    private void wirte( String string ) {
        // The string is sent as its bytes in the platform default charset. Both callbacks post to
        // the UI thread before touching the dialog.
        BleManager.getInstance( ).write( bleDevice, rw_uuid_service, rw_uuid_chara, string.getBytes( ), new BleWriteCallback( ) {
            @Override
            public void onWriteSuccess( int current, int total, byte[] justWrite ) {
                runOnUiThread( ( ) -> {
                    Log.i( TAG, "onWriteSuccess: 发送数据到设备成功" );
                    // interval(0, 1, SECONDS) emits 0 right away and then 1, 2, ... each second;
                    // observing on the main thread keeps dialog updates and read() calls there.
                    disposable = Observable.interval( 0, 1, TimeUnit.SECONDS )
                            .subscribeOn( Schedulers.newThread( ) )
                            .observeOn( AndroidSchedulers.mainThread( ) )
                            .subscribe( l -> {
                                MaLong = l;
                                // Tick 2 is the timeout: about two seconds after the write, if no
                                // usable reply has stopped the ticker, the dialog fails and the
                                // ticker is disposed, so later ticks never come.
                                if( MaLong == 2 ){
                                    ld.setFailedText( "失败" ).loadFailed( );
                                    disposable.dispose();
                                }
                                if( MaLong == 1 ) {
                                    read( );//读特征值函数
                                }
                            } );
                } );
            }
            @Override
            public void onWriteFailure( BleException exception ) {
                runOnUiThread( ( ) -> {
                    ld.setFailedText( "失败" ).loadFailed( );
                    Log.i( TAG, "onWriteFailure: 发送数据到设备失败" );
                } );
            }
        } );
    }

    /**
     * Reads the same characteristic the query was written to and acts on the decoded text; it
     * calls itself again while the reply still contains "---".
     */
    private void read( ) {
        BleManager.getInstance( ).read( bleDevice, rw_uuid_service, rw_uuid_chara,
                new BleReadCallback( ) {
                    @Override
                    public void onReadSuccess( byte[] data ) {
                        runOnUiThread( ( ) -> {
                            Log.i( TAG, "onReadSuccess: 读特征值数据成功" );
                        } );
                        String s = BinaryConversionUtils.byte2hex( data );//转化成16进制
                        String reply = BinaryConversionUtils.decode( s );//转换成String类型 进行判断逻辑。
                        // A reply containing "---" is treated as not ready. A reply with
                        // "AT+INTPARA48:R0" and no "---" falls to the empty branch below, so the
                        // dialog keeps loading until tick 2 fails it.
                        if ( reply.contains( "---" ) ) {
                            // MaLong is set at tick 0, before the first read at tick 1, so it is
                            // not null here. Once it is 2, the retry loop stops with a failure.
                            if( MaLong == 2 ){
                                ld.setFailedText( "失败" ).loadFailed( );
                                disposable.dispose();
                            }else {
                                read();//读特征值函数
                                Log.i( TAG, "onReadSuccess:+IIIIIIII: " + reply );
                            }
                        } else if ( reply.contains( "-----" ) || reply.contains( "AT+INTPARA48:R0" ) ) {

                        } else {
                            // Any other reply is final: success is shown and the ticker stopped
                            // before the fields are parsed, so the icon outcome does not change
                            // the dialog.
                            ld.setSuccessText( getString( R.string.loding_yes ) ).loadSuccess( );
                            Log.i( TAG, "onReadSuccess:+16进制串 " + reply );
                            disposable.dispose();
                            //拿到数据后进行分割判断显示
                            reply = reply.trim();
                            // The second field is parsed only for a four-field reply. A
                            // non-numeric value there counts as no signal.
                            String[] Array = reply.split(",");
                            int wifiRssi = 0;
                            Log.i(TAG, "AbleMessage切割长度: "+Array.length);
                            for( int i = 0 ; i < Array.length ; i++ ){
                                Log.i(TAG, "切割数据 "+ Array[i]);
                            }
                            // Example: "A,45,0,1" splits into four fields; 45 gives the first icon
                            // wifi_yes, "0" the second, and "1" the third wifi_no with its hint
                            // row shown.
                            if (Array.length == 4){//wifi
                                disposable.dispose();
                                try {
                                    wifiRssi = Integer.parseInt(Array[1]);
                                } catch (NumberFormatException e) {
                                    wifiRssi = 0;
                                }

                                //wifi信号强度
                                if (wifiRssi > 0) {
                                    // Only a value above 0 counts as signal; 0 and negative values
                                    // show wifi_no and make the textFirst hint visible.
                                    deviceFirst.setBackgroundResource(R.mipmap.wifi_yes);
                                    textFirst.setVisibility(View.GONE);
                                }else{
                                    deviceFirst.setBackgroundResource(R.mipmap.wifi_no);
                                    textFirst.setVisibility(View.VISIBLE);
                                }

                                //WIFI连接路由器
                                if (Array[2].equals("0")){
                                    // Fields are compared exactly, since only the whole reply was
                                    // trimmed: "0" passes, while " 0" or "00" counts as not
                                    // connected.
                                    deviceSecond.setBackgroundResource(R.mipmap.wifi_yes);
                                    textSecond.setVisibility(View.GONE);
                                }else{
                                    deviceSecond.setBackgroundResource(R.mipmap.wifi_no);
                                    textSecond.setVisibility(View.VISIBLE);
                                }

                                //连接服务器
                                if (Array[3].equals("0")){
                                    deviceThird.setBackgroundResource(R.mipmap.wifi_yes);
                                    textThird.setVisibility(View.GONE);
                                }else{
                                    deviceThird.setBackgroundResource(R.mipmap.wifi_no);
                                    textThird.setVisibility(View.VISIBLE);
                                }
                            }else{
                                // Any other field count, such as three fields, sets all three
                                // icons to wifi_no but leaves the hint rows' visibility unchanged.
                                deviceFirst.setBackground(getResources().getDrawable(R.mipmap.wifi_no));
                                deviceSecond.setBackground(getResources().getDrawable(R.mipmap.wifi_no));
                                deviceThird.setBackground(getResources().getDrawable(R.mipmap.wifi_no));
                            }

                        }
                    }
                    @Override
                    public void onReadFailure( BleException exception ) {
                        // A failed read only fails the dialog; the ticker keeps running, and tick
                        // 2 sets the failed state again and disposes it.
                        runOnUiThread( ( ) -> {
                            ld.setFailedText( "失败" ).loadFailed( );
                            Log.i( TAG, "onReadFailure: 读特征值数据失败" );
                        } );
                    }
                } );
    }
}
