package com.welnomex.meiniuniu;

public final class R {
}
