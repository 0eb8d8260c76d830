package com.example.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads images from their address off the UI thread, keeps them in memory and sets them on the
 * ImageView on the UI thread.
 */
public class ImageLoader {
	/**
	 * The cache is static, so every ImageLoader shares it. Nothing is ever removed, and worker
	 * threads write to it, which is why it is synchronized.
	 */
	private static final Map<String, Bitmap> memoryCache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
	private final Handler handler;

	public ImageLoader(Context context) {
		handler = new Handler(context.getMainLooper());
	}

	public void DisplayImage(final String url, final ImageView imageView) {
		// A recycled row keeps only the image of its last address.
		imageView.setTag(url);
		Bitmap bitmap = memoryCache.get(url);
		// When nothing is cached this sets null, which clears the image a recycled row still
		// shows.
		imageView.setImageBitmap(bitmap);
		if (bitmap != null)
			return;
		// Each cache miss starts its own thread, so two calls for the same address before either
		// finishes both download it.
		new Thread(new Runnable() {
			@Override
			public void run() {
				final Bitmap loaded;
				try (InputStream in = new URL(url).openStream()) {
					loaded = BitmapFactory.decodeStream(in);
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
				// A stream that does not decode gives null. Nothing is cached, so a later call for
				// that address tries again.
				if (loaded == null)
					return;
				memoryCache.put(url, loaded);
				handler.post(new Runnable() {
					@Override
					public void run() {
						// The view may have been given another address while this one loaded. Only
						// the latest address may set its image.
						if (url.equals(imageView.getTag()))
							imageView.setImageBitmap(loaded);
					}
				});
			}
		}).start();
	}
}
