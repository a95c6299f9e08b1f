/*
 * Declares no members; an instance holds only what RtnBase holds.
 */
package com.welnomex.meiniuniu.model;

public class RtnUserLogout extends RtnBase {
}
