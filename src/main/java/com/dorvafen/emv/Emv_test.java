/*
 * Runs a minimal setup sequence in an activity: onCreate loads the native libraries, and a button
 * click then sets the app files directory, initialises security and EMV, and shows the version
 * number.
 */
package com.dorvafen.emv;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;

public class Emv_test extends Activity {

	private Button m_button1;
	private TextView m_textView1;
	private String TAG="log";

	private NativeClassEmv emv;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_emv_test);
		NativeClassPub.load_dll(this);
		m_button1 = findViewById(R.id.button1);		
		m_textView1 = findViewById(R.id.textView1);
		m_button1.setOnClickListener(OnClickListener1);
	}


	
	View.OnClickListener OnClickListener1 = new View.OnClickListener() {
		public void onClick(View v)
		{
			 String path = getFilesDir().getAbsolutePath();
			NativeClassPub.set_app_path(path.getBytes());
			NativeClassMfd.mfs_security_init();
	
			String out="测试abc123";
			try {
				// Every Java platform must support UTF-8, so the exception branch is not expected
				// to run; if it did, emv_init would be skipped but emv_ver would still be called.
				byte[] buff =out.getBytes("UTF-8");			
				NativeClassEmv.emv_init(1, buff);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}			
			int ver=NativeClassEmv.emv_ver();
			Log.d(TAG,"ver;"+ver);
			m_textView1.setText("ver:"+ver);
		}
		
	};
		
	
	
}
