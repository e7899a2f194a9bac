package com.raldabex.rhino

import java.lang.reflect.Member
import java.lang.reflect.Modifier

import org.mozilla.javascript.Context
import org.mozilla.javascript.NativeJavaObject
import org.mozilla.javascript.Scriptable
import org.mozilla.javascript.WrapFactory

/**
 * Hidden classes are wrapped as RhinoJavaObject, exposing the members of a visible ancestor or the
 * static type.
 */
object RhinoWrapFactory : WrapFactory() {

    /**
     * Passing null to the superclass makes Rhino take members from type instead of the object's
     * own class; the object is attached afterwards.
     */
    class RhinoJavaObject(scope: Scriptable?, obj: Any, type: Class<*>?) :
        NativeJavaObject(scope, null, type) {
        init {
            javaObject = obj
        }

        /**
         * Hides getClass and exec, so scripts cannot reach the object's class or a member named
         * exec through this wrapper.
         */
        override fun get(name: String, start: Scriptable): Any {
            return when (name) {
                "getClass" -> NOT_FOUND
                "exec" -> NOT_FOUND
                else -> super.get(name, start)
            }
        }
    }

    /**
     * Return a new JavaObject wrapping javaObject, or null when the object
     * may not be exposed to scripts.
     *
     * Objects whose class is hidden by [RhinoClassShutter] are exposed
     * through their nearest visible superclass.
     *
     * The static type of the object (the declaredType argument) may be
     * specified as null if there is no specific declared type for the
     * object.
     *
     * @param cx current context
     * @param scope execution scope
     * @param javaObject object to be wrapped
     * @param staticType type information or null
     */
    override fun wrapAsJavaObject(
        cx: Context,
        scope: Scriptable?,
        javaObject: Any,
        staticType: Class<*>?
    ): Scriptable? {
        // Removes Packages from the scope on every wrap.
        scope?.delete("Packages")
        val securityManager = System.getSecurityManager()
        val shutter = RhinoClassShutter
        val className: String?
        var type = staticType
        when (javaObject) {
            is ClassLoader -> {
                // Class loaders skip the shutter check; checkPermission throws SecurityException
                // when a security manager denies getClassLoader.
                securityManager?.checkPermission(RuntimePermission("getClassLoader"))
                return super.wrapAsJavaObject(cx, scope, javaObject, staticType)
            }

            is Class<*> -> {
                className = javaObject.name
            }

            is Member -> {
                // With a security manager present, non-public members are never exposed.
                if (securityManager != null && !Modifier.isPublic(javaObject.modifiers))
                    return null
                className = javaObject.declaringClass.name
            }

            else -> {
                className = null
            }
        }
        return if (className != null) {
            if (shutter.visibleToScripts(className)) {
                super.wrapAsJavaObject(cx, scope, javaObject, staticType)
            } else {
                null
            }
        } else {
            val cls = javaObject::class.java
            if (shutter.visibleToScripts(cls.name)) {
                super.wrapAsJavaObject(cx, scope, javaObject, staticType)
            } else {
                // Climbs superclasses until one passes the shutter; an interface static type is
                // kept as the exposed type.
                if (staticType == null || !staticType.isInterface) {
                    var superClass: Class<*> = cls
                    do {
                        superClass = superClass.superclass
                    } while (!shutter.visibleToScripts(superClass.name))
                    type = superClass
                }
                RhinoJavaObject(scope, javaObject, type)
            }
        }
    }

}
