/*
 * Checks food images under Robolectric. An image file already in the folder shows in
 * Activity_SelectFood's grid without a download. The food screen still fills its grid with only
 * Wi-Fi connected. An image served by a local HTTP server reaches the view through the callback,
 * is written to the folder, and is returned directly by the next loadDrawable call.
 */
package com.torlaren.caloriecalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;
import com.torlaren.caloriecalc.helper.CallbackImpl;
import com.torlaren.caloriecalc.helper.ConstantVariable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class FoodImageTest {

	private static byte[] png() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// An 8×8 PNG written by ImageIO gives real image bytes for the decoder.
		ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", out);
		return out.toByteArray();
	}

	private static File stored(String name) {
		// The folder under external storage where the tests expect saved images, named by
		// ConstantVariable.dir.
		return new File(new File(Environment.getExternalStorageDirectory(), ConstantVariable.dir), name);
	}

	@Test
	public void storedImageShowsInTheGridWithoutADownload() throws Exception {
		TestData.addSelectedUser(RuntimeEnvironment.getApplication(), "张三", 1603);
		stored("").mkdirs();
		try (OutputStream out = new FileOutputStream(stored("101.jpg"))) {
			out.write(png());
		}
		final Activity_SelectFood food = Robolectric.buildActivity(Activity_SelectFood.class).setup().get();
		// Polls until the food screen hides its progress bar, so the grid has its data before it
		// is read.
		TestData.waitFor(() -> food.findViewById(R.id.pb_selectfood_pb).getVisibility() == View.GONE);
		GridView grid = (GridView) food.findViewById(R.id.gv_selectfood_food);

		// The first food's picture was written beforehand, so it shows without a download. Reusing
		// that view for the next food checks that the stored picture is not carried over.
		View milk = grid.getAdapter().getView(0, null, grid);
		assertNotNull(((ImageView) milk.findViewById(R.id.item_img)).getDrawable());
		View egg = grid.getAdapter().getView(1, milk, grid);
		assertNull(((ImageView) egg.findViewById(R.id.item_img)).getDrawable());
	}

	@Test
	public void foodScreenOpensOnADeviceWithoutMobileData() throws Exception {
		TestData.addSelectedUser(RuntimeEnvironment.getApplication(), "张三", 1603);
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		// With mobile info removed, only a connected Wi-Fi network remains.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		final Activity_SelectFood food = Robolectric.buildActivity(Activity_SelectFood.class).setup().get();
		TestData.waitFor(() -> food.findViewById(R.id.pb_selectfood_pb).getVisibility() == View.GONE);
		// The grid still holds five foods.
		assertEquals(5, ((GridView) food.findViewById(R.id.gv_selectfood_food)).getAdapter().getCount());
	}

	@Test
	public void downloadedImageIsShownSavedAndFoundAgain() throws Exception {
		final byte[] image = png();
		// Port 0 lets the system pick a free port, which is read back to build the URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/foodImage/", exchange -> {
			exchange.sendResponseHeaders(200, image.length);
			exchange.getResponseBody().write(image);
			exchange.close();
		});
		server.start();
		String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/foodImage/999.jpg";
		String location = stored("999.jpg").getPath();
		final ImageView view = new ImageView(RuntimeEnvironment.getApplication());
		try {
			// No file exists at the location yet, so the first call returns null and starts a
			// download.
			assertNull(ConstantVariable.asyncImageLoader.loadDrawable(url, location,
					new CallbackImpl(view), "999.jpg", ConstantVariable.dirs, ConstantVariable.LoadType_ImageView));
			// The callback sets the drawable while the save runs separately, so each is awaited on
			// its own.
			TestData.waitFor(() -> view.getDrawable() != null);
			TestData.waitFor(() -> stored("999.jpg").length() > 0);
		} finally {
			server.stop(0);
		}
		assertTrue(Files.size(stored("999.jpg").toPath()) > 0);
		// The server has stopped, so this non-null result can only come from the saved file.
		assertNotNull(ConstantVariable.asyncImageLoader.loadDrawable(url, location,
				new CallbackImpl(view), "999.jpg", ConstantVariable.dirs, ConstantVariable.LoadType_ImageView));
	}
}
