#!/usr/bin/env python3
"""Merges the <application> components of the AARs' manifests into the app's manifest, as Android's build does, so
that the libraries' own providers and services (Firebase, Facebook, WorkManager, …) are declared at run time.
Usage: merge-manifest.py <app manifest> <out> <aar manifest>…"""
import sys
import xml.etree.ElementTree as ET

A = 'http://schemas.android.com/apk/res/android'
TOOLS = 'http://schemas.android.com/tools'
ET.register_namespace('android', A)
ET.register_namespace('tools', TOOLS)
NAME = '{%s}name' % A

app_tree = ET.parse(sys.argv[1])
root = app_tree.getroot()
package = root.get('package')
application = root.find('application')


def full(name, pkg):
    return pkg + name if name.startswith('.') else name


def key(e, pkg):
    return e.tag, full(e.get(NAME, ''), pkg)


known = {key(e, package): e for e in application}
for path in sys.argv[3:]:
    lib = ET.parse(path).getroot()
    lib_pkg = lib.get('package', '')
    lib_app = lib.find('application')
    if lib_app is None:
        continue
    for e in lib_app:
        if e.get('{%s}node' % TOOLS) == 'remove' or not e.get(NAME):
            continue
        e.set(NAME, full(e.get(NAME), lib_pkg))
        for x in e.iter():
            for k, v in list(x.attrib.items()):
                x.set(k, v.replace('${applicationId}', package))
        k = key(e, lib_pkg)
        if k in known:
            have = {key(c, lib_pkg) for c in known[k]}
            for c in e:
                if key(c, lib_pkg) not in have:
                    known[k].append(c)
        else:
            known[k] = e
            application.append(e)
app_tree.write(sys.argv[2], encoding='utf-8', xml_declaration=True)
