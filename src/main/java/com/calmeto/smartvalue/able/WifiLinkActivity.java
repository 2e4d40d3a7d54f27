/*
 * Collects a Wi-Fi name and password, checks them, and sends them to a BLE device as one AT
 * command, then routes the user by the collectorWifi extra. Tapping setting validates the fields
 * and calls wirte; a successful write starts a ticker whose tick 1 calls read, and the ticker
 * stops at tick 2. read keeps reading while the reply contains "---" and fails the dialog on any
 * final reply without "AT+WFLKAP:W000". On that code it calls finishWifiBle and then finishes,
 * opens MainActivity or opens LoginActivity. The Wi-Fi icon opens WifiMessageActivity through
 * launcher to fill in the name.
 */
package com.calmeto.smartvalue.Able;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.calmeto.smartvalue.activity.LoginActivity;
import com.calmeto.smartvalue.Ble.BinaryConversionUtils;
import com.calmeto.smartvalue.MainActivity;
import com.calmeto.smartvalue.R;
import com.selrivia.frame10.frame.BaseActivity;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.mivovex.utils.ext.RegularNewUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class WifiLinkActivity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.wifi_icon)
    ImageView wifiIcon;
    @BindView(R.id.wifi_name)
    EditText wifiName;
    @BindView(R.id.wifi_error)
    TextView wifiError;
    @BindView(R.id.wifi_password)
    EditText wifiPassword;
    @BindView(R.id.wifi_password_repeat)
    EditText wifiPasswordRepeat;
    @BindView(R.id.setting)
    TextView setting;
    private String wifi_name;
    private LoadingDialog ld;
    /**
     * Chooses what follows a successful link: 1 finishes with result 666, 2 opens MainActivity, 4
     * opens LoginActivity, and any other value, including the default 0, only shows success.
     */
    private int collectorWifi;
    private BleDevice bleDevice;
    private String rw_uuid_chara, rw_uuid_service;
    /**
     * Ticker started by each successful write; onStop and onDestroy dispose it, and read disposes
     * it once a final reply arrives.
     */
    private Disposable disposable;
    private ActivityResultLauncher<Intent> launcher;
    private List<String> writeData = new ArrayList<>();
    /**
     * Last tick count; read fails the dialog when a "---" reply arrives while it is 2.
     */
    private Long MaLong;
    @BindView(R.id.Wifi_diagnosis)
    TextView WifiDiagnosis;


    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_wifi_link );
        ButterKnife.bind( this );
        ld = new LoadingDialog( this );
        collectorWifi = getIntent( ).getIntExtra( "collectorWifi", 0 );
        Log.i( TAG, "onCreate: +WifiLinkActivity" + collectorWifi );
        bleDevice = getIntent( ).getParcelableExtra( "bleDevice" );
        rw_uuid_chara = getIntent( ).getStringExtra( "rw_uuid_chara" );
        rw_uuid_service = getIntent( ).getStringExtra( "rw_uuid_service" );
        Log.i( TAG, "onCreate: " + wifi_name );
        titleText.setText( getString( R.string.wifi_se_zhi ) );
        //监听回调 获得另外activity的返回值 使用registerForActivityResult 注册一个事件，得到一个启动器，又启动器去启动。可传递参数
        launcher = registerForActivityResult( new ActivityResultContracts.StartActivityForResult( ), result -> {
            if( result.getData( ) != null && !TextUtils.isEmpty( result.getData( ).getStringExtra( "wifi_name" ) ) ) {
                wifiName.setText( result.getData( ).getStringExtra( "wifi_name" ) );
            }
        } );
        //wifi名称编辑添加输入过滤
        wifiName.addTextChangedListener( new TextWatcher( ) {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after ) {

            }

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count ) {

            }

            @Override
            public void afterTextChanged( Editable s ) {
                // Pattern.matches needs the whole name to match. The first pattern accepts names
                // with none of \, ~, %, @ or # (and no line break), and every name passing the
                // other three passes it too, so the toast shows only when the name holds one of
                // those characters: "home#1" warns, "home_1" does not.
                if( !Pattern.matches( "^((?![\\\\~\\\\%\\\\@\\\\#]).)*$", getContent( wifiName ) ) &&
                        !Pattern.matches( "^[A-Za-z0-9]{1,30}$", getContent( wifiName ) ) &&
                        !Pattern.matches( "^[A-Za-z]{1,30}$", getContent( wifiName ) ) &&
                        !Pattern.matches( "^[0-9]{1,30}$", getContent( wifiName ) ) && !TextUtils.isEmpty( s ) ) {
                    showToast( getString( R.string.wifi_error ) );
                }
            }

        } );
    }
    @Override
    protected void onDestroy( ) {
        super.onDestroy( );
        if( disposable != null ) {
            disposable.dispose( );
        }
        ld.close( );
    }

    private void wirte( String string ) {
        Log.i( TAG, "wirte: 走了" );
        // Sends the string as its bytes in the platform default charset; only the success path
        // starts polling, while a failed write ends in a failed dialog.
        BleManager.getInstance( ).write( bleDevice, rw_uuid_service, rw_uuid_chara,
                string.getBytes( ), new BleWriteCallback( ) {
                    @Override
                    public void onWriteSuccess( int current, int total, byte[] justWrite ) {
                        runOnUiThread( ( ) -> {
                            // Emits 0 at once, then 1, 2 each second on the main thread; take(5)
                            // caps it at five ticks, though the dispose at tick 2 ends it first.
                            disposable = Observable.interval( 0, 1, TimeUnit.SECONDS )
                                    .subscribeOn( Schedulers.newThread( ) )
                                    .take( 5 )
                                    .observeOn( AndroidSchedulers.mainThread( ) )
                                    .subscribe( l -> {
                                        MaLong = l;
                                        Log.i( TAG, "wifi_message " + l );
                                        // Reaching tick 2 only stops the ticker here; the failure
                                        // the user sees comes from read, either from a "---" reply
                                        // while MaLong is 2 or from a read failure.
                                        if( l >= 2 ) {
                                            disposable.dispose( );
                                            Log.i( TAG, "onWriteSuccess: " + disposable.isDisposed( ) );
                                        }
                                        if( l == 1 ) {
                                            // The only scheduled read, one second after the write;
                                            // later reads come from read() itself.
                                            read( );//读特征值函数
                                        }
                                    } );
                        } );
                    }
                    @Override
                    public void onWriteFailure( BleException exception ) {
                        runOnUiThread( ( ) -> {
                            Log.i( TAG, "onWriteFailure: 发送数据到设备失败" );
                            ld.setFailedText( getString( R.string.loding_no ) ).loadFailed( );
                        } );
                    }
                } );
    }
    /**
     * Writes the same characteristic but starts no ticker and no read, and neither callback
     * touches the dialog; both only log.
     */
    private void writeNoReply( String string ) {
        BleManager.getInstance( ).write( bleDevice, rw_uuid_service, rw_uuid_chara,
                string.getBytes( ), new BleWriteCallback( ) {
                    @Override
                    public void onWriteSuccess( int current, int total, byte[] justWrite ) {
                        Log.i( TAG, "writeNoReply: " + string );
                    }
                    @Override
                    public void onWriteFailure( BleException exception ) {
                        Log.i( TAG, "writeNoReply: 发送数据到设备失败" );
                    }
                } );
    }
    @Override
    protected void onStop( ) {
        super.onStop( );
        // Leaving the screen stops polling; a read already in flight can still call back and
        // change the dialog.
        if( disposable != null ) {
            disposable.dispose( );
        }
    }
    private void read( ) {
        // Decodes the reply as text and acts on it; the "---" branch calls read again, so one
        // scheduled read can become a chain of reads.
        BleManager.getInstance( )
                .read( bleDevice, rw_uuid_service, rw_uuid_chara, new BleReadCallback( ) {
                    @Override
                    public void onReadSuccess( byte[] data ) {
                        runOnUiThread( ( ) -> {
                            Log.i( TAG, "onReadSuccess: 读特征值数据成功" );
                        } );
                        String s = BinaryConversionUtils.byte2hex( data );//转化成16进制
                        String reply = BinaryConversionUtils.decode( s );//转换成String类型 进行判断逻辑。
                        Log.i( TAG, "onReadSuccess: " + reply );
                        if( reply.contains( "---" ) ) {
                            // MaLong is set at tick 0 before the first read at tick 1, so it is
                            // not null here. Example: a "---" reply read after tick 2 fails the
                            // dialog, while one read earlier triggers another read.
                            if( MaLong == 2 ) {
                                disposable.dispose( );
                                ld.setFailedText( getString( R.string.loding_no ) ).loadFailed( );
                            } else {
                                read( );//读特征值函数
                                Log.i( TAG, "onReadSuccess:+IIIIIIII: " + reply );
                            }
                        } else {
                            // Every reply without "---" is final: polling stops before the reply
                            // is judged, so a failure below is not retried, and only a reply
                            // containing "AT+WFLKAP:W000" counts as linked.
                            disposable.dispose( );
                            Log.i( TAG, "onReadSuccess:+16进制串 " + reply );
                            //成功还是失败 先判断协议返回的是什么意思然后在考虑后续的逻辑
                            if( reply.contains( "AT+WFLKAP:W000" ) ) {
                                Log.i( TAG, "onReadSuccess: 完成" + reply );
                                // Each branch first calls finishWifiBle, which writes
                                // AT+INTPARA=29,1 and shows success; case 1 then returns result
                                // 666 to the caller and finishes.
                                if( collectorWifi == 1 ) {
                                    finishWifiBle( );
                                    setResult(666 );
                                    finish( );
                                } else if( collectorWifi == 2 ) {
                                    // Case 2 shows a toast and opens MainActivity without calling
                                    // finish here.
                                    finishWifiBle( );
                                    showToast( getString( R.string.dtu_wifi_yes ) );
                                    finishActivity( );
                                } else if( collectorWifi == 4 ) {
                                    finishWifiBle( );
                                    Log.i( TAG, "onReadSuccess: CollectorWfifi444444" );
                                    // finishWifiBle has already written this command before
                                    // going to login.
                                    finishActivitylogin( );
                                } else {
                                    // Any other value, including the default 0, stays on this
                                    // screen after showing success.
                                    finishWifiBle( );
                                }
                            } else {
                                ld.setFailedText( getString( R.string.loding_no ) ).loadFailed( );
                            }
                        }
                    }
                    @Override
                    public void onReadFailure( BleException exception ) {
                        runOnUiThread( ( ) -> {
                            Log.i( TAG, "onReadFailure: 读特征值数据失败" );
                            // A read failure stops polling and shows failure.
                            if( disposable != null ) {
                                disposable.dispose( );
                            }
                            ld.setFailedText( getString( R.string.loding_no ) ).loadFailed( );
                        } );
                    }
                } );
    }

    @Override
    public void onBackPressed( ) {
        // Back returns result 10, the same code as the title_finish button, so the caller cannot
        // tell the two apart.
        setResult( 10 );
        finish( );
        super.onBackPressed( );
    }

    @OnClick( {R.id.title_finish, R.id.wifi_icon, R.id.setting, R.id.Wifi_diagnosis} )
    public void onViewClicked( View view ) {
        switch( view.getId( ) ) {
            case R.id.title_finish:
                setResult( 10 );
                finish( );
                break;
            case R.id.wifi_icon:
                // Passes collectorWifi and the BLE extras on; the chosen name comes back through
                // launcher into wifiName.
                Intent intent = new Intent( WifiLinkActivity.this, WifiMessageActivity.class );
                intent.putExtra( "collectorWifi", collectorWifi );
                intent.putExtra( "bleDevice", bleDevice );
                intent.putExtra( "rw_uuid_chara", rw_uuid_chara );
                intent.putExtra( "rw_uuid_service", rw_uuid_service );
                launcher.launch( intent );
                break;
            // Checks run in order: all three fields filled, both passwords equal, the name passing
            // the same pattern test as the text watcher, then not flagged by
            // RegularNewUtils.isChz. Only then is the command written; each failed check shows a
            // toast.
            case R.id.setting:
                //wifi名称和密码内容是否为空 空就吐丝
                if( TextUtils.isEmpty( wifiName.getText( ) ) || TextUtils.isEmpty( wifiPassword.getText( ) ) ||
                        TextUtils.isEmpty( wifiPasswordRepeat.getText( ) ) ) {
                    showToast( getString( R.string.ed_no ) );
                } else {
                    //两次输入的密码是否一致
                    if( wifiPassword.getText( ).toString( ).equals( wifiPasswordRepeat.getText( ).toString( ) ) ) {
                        //先判断wifi名称对不对
                        if( !Pattern.matches( "^((?![\\\\~\\\\%\\\\@\\\\#]).)*$", getContent( wifiName ) ) &&
                                !Pattern.matches( "^[A-Za-z0-9]{1,30}$", getContent( wifiName ) ) &&
                                !Pattern.matches( "^[A-Za-z]{1,30}$", getContent( wifiName ) ) &&
                                !Pattern.matches( "^[0-9]{1,30}$", getContent( wifiName ) ) ) {
                            showToast( getString( R.string.wifi_error ) );
                        } else {//wifi名称不能含中文
                            if( RegularNewUtils.isChz( getContent( wifiName ) ) ) {
                                showToast( getString( R.string.wifi_error ) );
                            } else {
                                // Example: name "home" and password "abc12345" give
                                // "AT+WFLKAP=home,AES,WPA2_PSK,abc12345"; both values are inserted
                                // between the commas as returned by getContent.
                                wirte( "AT+WFLKAP=" + getContent( wifiName ) + ",AES,WPA2_PSK," + getContent( wifiPassword ) );
                                ld.setLoadingText( getString( R.string.loding ) ).show( );
                            }
                        }
                    } else {
                        showToast( getString( R.string.pwd_no ) );
                    }
                }
                break;
            case R.id.Wifi_diagnosis:
                // Only the device and UUID extras go to the diagnosis screen; it is started
                // without waiting for a result.
                Intent intent2 = new Intent(this,WifiDiagnosisActivity.class);
                intent2.putExtra("bleDevice",bleDevice);
                intent2.putExtra("rw_uuid_chara",rw_uuid_chara);
                intent2.putExtra("rw_uuid_service",rw_uuid_service);
                startActivity(intent2);
                break;
        }
    }

    /**
     * 发送 AT+INTPARA=29,1 并显示成功
     */
    public void finishWifiBle( ) {
        // The command is written without starting a ticker or read. Success
        // is shown immediately, without waiting for a reply.
        writeNoReply( "AT+INTPARA=29,1" );
        ld.setSuccessText( getString( R.string.loding_yes ) ).loadSuccess( );
    }

    /**
     * 连接转到主页
     */
    public void finishActivity( ) {
        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing MainActivity in the
        // task, this one included, and otherwise starts MainActivity on top.
        Intent intent2 = new Intent( this, MainActivity.class );
        intent2.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
        startActivity( intent2 );
    }

    /**
     * 返回登陆界面
     */
    public void finishActivitylogin( ) {
        // Same as finishActivity but for LoginActivity; it does not finish this activity itself.
        Intent intent2 = new Intent( this, LoginActivity.class );
        intent2.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
        startActivity( intent2 );
    }
}
