// Stands in for the location SDK's obfuscated listener interface com.baidu.location.aa.
package com.baidu.location;

public interface aa {
	void a(BDLocation location);
}
