package com.jallenia.ad.rewardvideo

import java.lang.reflect.ParameterizedType

/** The class of the first type argument (the view model) of the nearest generic superclass of [instance]. */
@Suppress("UNCHECKED_CAST")
fun <VM> getClazz(instance: Any): Class<VM> {
    var type = instance.javaClass.genericSuperclass
    var clazz: Class<*>? = instance.javaClass.superclass
    while (type !is ParameterizedType && clazz != null) {
        type = clazz.genericSuperclass
        clazz = clazz.superclass
    }
    return (type as ParameterizedType).actualTypeArguments[0] as Class<VM>
}
