package d2scratch;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    @Test
    public void providers() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = pm.getPackageInfo("com.weldador.hcx", PackageManager.GET_PROVIDERS | PackageManager.GET_RECEIVERS | PackageManager.GET_META_DATA);
        System.out.println("providers " + java.util.Arrays.toString(info.providers));
        System.out.println("receivers " + java.util.Arrays.toString(info.receivers));
        ProviderInfo p = pm.resolveContentProvider("com.weldador.hcx.tapad.files", PackageManager.GET_META_DATA);
        System.out.println("resolved " + p + (p == null ? "" : " meta " + p.metaData));
    }
}
