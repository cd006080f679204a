package i.f.a.i.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.ixrira.app.R;

import app.di.HttpErrorResponse;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import retrofit2.HttpException;
import retrofit2.Response;

/** J57: an API error body is shown as the app's top toast with its title and description. */
@RunWith(RobolectricTestRunner.class)
public class ErrorHandlerKtTest {

    @Test
    public void httpErrorIsShownAsToast() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String json = "{\"error\":\"invalid_code\",\"error_message\":"
                + "{\"title\":\"Wrong code\",\"description\":\"The code you entered has expired.\"}}";
        Response<Object> response = Response.error(422,
                ResponseBody.create(json, MediaType.get("application/json")));

        ErrorHandlerKt.showError(context, new HttpErrorResponse(new HttpException(response)));
        ShadowLooper.idleMainLooper();

        assertNotNull(ShadowToast.getLatestToast());
        View view = ShadowToast.getLatestToast().getView();
        assertEquals("Wrong code", ((TextView) view.findViewById(R.id.lblToastTitle)).getText().toString());
        assertEquals("The code you entered has expired.",
                ((TextView) view.findViewById(R.id.lblToastMessage)).getText().toString());
    }
}
