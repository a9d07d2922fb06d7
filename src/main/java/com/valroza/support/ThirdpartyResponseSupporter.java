/*
 * Builds the AgameSDK adapter in its constructor and serves as that adapter's response sink.
 * Responses other than 160 pass unchanged to the static helper, while 160 is answered here with a
 * device-info string. A null data array is replaced by an empty one before create.
 */
package com.valroza.support;

import android.content.Context;
import android.util.Log;

import com.valroza.support.Agamesdk.ValroZaSupportAgameSDK;
import com.valroza.thirdparty.join.ThirdpartyHandler;
import com.valroza.thirdparty.join.ThirdpartyHelper;
import com.valroza.thirdparty.join.ThirdpartyResponse;
import com.valroza.thirdparty.join.ThirdpartySupporter;

public class ThirdpartyResponseSupporter implements ThirdpartyResponse{

	public ThirdpartyResponseSupporter(Context context,ThirdpartyHandler thirdpartyHandler,ThirdpartyHelper thirdpartyHelper,String[] data)
	{
		ThirdpartySupporter thirdpartySupporter = new ValroZaSupportAgameSDK();
		
		if(data ==null)
		{
			data = new String[0];
		}
		
		thirdpartySupporter.create(context, this,thirdpartyHandler,thirdpartyHelper,data);
	}
	
	@Override
	public void handlePlatformResponse(int response, String pText,
			int pAddInfo) {
		// Only 160 is handled locally; every other code is relayed.
		switch (response) {
		case 160:

			requestPlatformExtras();

			break;
		default:
			// With no helper registered the response is dropped.
			if (ThirdpartySupporter.getThirdpartyHelper() != null) {
				ThirdpartySupporter.getThirdpartyHelper().thirdpartyPlatformResponse(response, pText, pAddInfo);
			}
			break;
		}
	}
	
	public void requestPlatformExtras(){
		
		String deviceImei = "";
		// These three empty defaults keep indices 1 and 2 valid without a helper; a helper's
		// getVersion must return at least three entries.
		String[] versionStrings = new String[]{"","","",};
		String deviceDisplay = "";
		if (ThirdpartySupporter.getThirdpartyHelper() != null) {
			deviceImei = ThirdpartySupporter.getThirdpartyHelper().getIMEI();
			
			versionStrings = ThirdpartySupporter.getThirdpartyHelper().getVersion();
			
			deviceDisplay = ThirdpartySupporter.getThirdpartyHelper().getDisplayMetrics();
		}
		
		// Eight CRLF-ended lines: two fixed tags, the platform, the IMEI, version[2], the display
		// string, version[1] and a fixed placeholder.
		String extras = "agame"+"\r\n";
		extras=extras+"agame"+"\r\n";
		extras=extras+"Android"+"\r\n";
		//IMEI
		extras=extras+deviceImei+"\r\n";
		//版本标识
		extras=extras+versionStrings[2]+"\r\n";
		//屏幕分辨率
		extras=extras+deviceDisplay+"\r\n";

		extras=extras+versionStrings[1]+"\r\n";
		
		extras=extras+"AndroidMacNil"+"\r\n";
		
		// Strips spaces from every line, helper values included, e.g. "720 x 1280" becomes
		// "720x1280".
		extras=extras.replaceAll(" ", "");
		Log.i("extras : ", extras);
		
		if (ThirdpartySupporter.getThirdpartyHelper() != null) {
			// The answer goes back under the same code 160.
			ThirdpartySupporter.getThirdpartyHelper().thirdpartyPlatformResponse(160, extras, 0);
		}
	}
}
