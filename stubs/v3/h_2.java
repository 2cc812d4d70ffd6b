// Stand-in for Glide's minified CenterCrop transformation.
package v3;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class h_2 extends CenterCrop {
}
