package com.evnedor.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.evnedor.base.API;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Sends one request of the base screens to the portal and answers through the caller's Messenger.
 * The "api" extra selects the request and, through replyKey, the extra that holds the Messenger.
 * Every other String extra is posted as a form field to the "url" extra. The reply's what is
 * SUCCESS, NODATA, RESPONSE_SUCCESS, UNSUCCESS or EXCEPTION; its obj is the portal's reply text.
 * This class serves the video requests of API; its subclasses serve the other *API interfaces.
 */
public class HttpService extends IntentService implements API {

	public HttpService() {
		this("HttpService");
	}

	protected HttpService(String name) {
		super(name);
	}

	/**
	 * The extra key under which the caller put its Messenger for this api code.
	 */
	protected String replyKey(int api) {
		switch (api) {
		case VIDEO_CHANNE_API: return VIDEO_CHANNE_MESSAGE;
		case VIDEO_LIST_API: return VIDEO_LIST_MESSAGE;
		case VIDEO_DETAIL_API: return VIDEO_DETAIL_MESSAGE;
		case VIDEO_CAI_API: return VIDEO_CAI_MESSAGE;
		case VIDEO_DING_API: return VIDEO_DING_MESSAGE;
		case VIDEO_COMMENTS_SHANGLA_API: return VIDEO_COMMENTS_SHANGLA_MESSAGE;
		case VIDEO_COMMENTS_XIALA_API: return VIDEO_COMMENTS_XIALA_MESSAGE;
		case VIDEO_INSERT_COMMENTS_API: return VIDEO_INSERT_COMMENTS_MESSAGE;
		case VIDEO_MY_UPLOAD_API: return VIDEO_MY_UPLOAD_MESSAGE;
		case VIDEO_INSERT_API: return VIDEO_INSERT_MESSAGE;
		case VIDEO_SEARCH_API: return VIDEO_SEARCH_MESSAGE;
		default: return null;
		}
	}

	/**
	 * Called with the data array of a successful reply, before the caller is answered.
	 */
	protected void received(int api, JSONArray data) throws Exception {
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		int api = intent.getIntExtra("api", 0);
		Messenger messenger = intent.getParcelableExtra(replyKey(api));
		Message message = Message.obtain();
		try {
			String reply = post(intent);
			message.obj = reply;
			JSONObject json = new JSONObject(reply);
			JSONArray data = json.optJSONArray("data");
			if (!"1".equals(json.optString("result"))) {
				message.what = UNSUCCESS;
			} else if (data == null) {
				message.what = RESPONSE_SUCCESS;
			} else {
				received(api, data);
				message.what = data.length() > 0 ? SUCCESS : NODATA;
			}
		} catch (Exception e) {
			Log.w(getClass().getSimpleName(), "api " + api, e);
			message.what = EXCEPTION;
		}
		try {
			messenger.send(message);
		} catch (RemoteException e) {
			Log.w(getClass().getSimpleName(), "api " + api, e);
		}
	}

	private static String post(Intent intent) throws IOException {
		StringBuilder form = new StringBuilder();
		Bundle extras = intent.getExtras();
		for (String key : extras.keySet()) {
			Object value = extras.get(key);
			if (value instanceof String && !"url".equals(key)) {
				if (form.length() > 0) {
					form.append('&');
				}
				form.append(URLEncoder.encode(key, "UTF-8")).append('=')
						.append(URLEncoder.encode((String) value, "UTF-8"));
			}
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(intent.getStringExtra("url"))
				.openConnection();
		try {
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = connection.getOutputStream();
			out.write(form.toString().getBytes("UTF-8"));
			out.close();
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;) {
				body.write(buffer, 0, n);
			}
			in.close();
			return body.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}
}
