package com.evvono.healthy.spring

interface ReceiveChannel<out E> : kR, QS<E> {

}
