package com.jallenia.ad.rewardvideo

import java.lang.reflect.ParameterizedType

/** The class of the first type argument (the view model) of the nearest generic superclass of [obj]. */
@Suppress("UNCHECKED_CAST")
fun <VM> getClazz(obj: Any): Class<VM> {
    var type = obj.javaClass.genericSuperclass
    var clazz: Class<*>? = obj.javaClass.superclass
    while (type !is ParameterizedType && clazz != null) {
        type = clazz.genericSuperclass
        clazz = clazz.superclass
    }
    return (type as ParameterizedType).actualTypeArguments[0] as Class<VM>
}
