package com.zensatia.sdk;

public final class R {


}
