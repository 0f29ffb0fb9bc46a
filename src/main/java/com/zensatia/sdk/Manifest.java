package com.zensatia.sdk;

/**
 * Declares no members. The permission name is in Manifest$permission.
 */
public final class Manifest {
}
