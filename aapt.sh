#!/bin/bash
# Runs in generate-sources (exec-maven-plugin). Input: target/aar/*.aar (dependency:copy-dependencies).
# Output: target/classes/** (AAR classes), target/resources.ap_ (resources+assets+manifest for Robolectric),
#         target/generated-sources/r/**/R.java (app, app.other and every library package).
set -euo pipefail
cd "$(dirname "$0")"
T=target; FW=/usr/share/android-framework-res/framework-res.apk   # API 29 (Debian android-framework-res)
rm -rf $T/aars $T/fwx $T/generated-sources/r
mkdir -p $T/aars $T/fwx/res/values $T/generated-sources/r $T/classes
RES=(-S src/main/res); PKGS=app.raltavik
for f in $T/aar/*.aar; do
  d=$T/aars/$(basename $f .aar); unzip -qo $f -d $d
  for j in $d/classes.jar $d/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi; done
  if [ -n "$(find $d/res -type f 2>/dev/null | head -1)" ]; then
    RES+=(-S $d/res); PKGS=$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  fi
done
# 1) framework-res is API 29: drop library res dirs that only apply to API 30+ (material: color-v31, values-v31..v35)
find $T/aars/*/res -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
# 2) aapt2-only syntax -> aapt1 (in place): inline <macro>s, <id name=x/>, format= on android: attrs in
#    styleables, "30%" dimens -> fraction items, forward "@id/x" refs in layouts/xml -> "@+id/x"
find $T/aars/*/res -name '*.xml' -print0 | perl -0 -ne 'chomp; push @f, $_; END {
  my (%m, %s); for my $f (@f) { local $/; open my $h, "<", $f or die; $s{$f} = <$h>;
    $m{$1} = $2 while $s{$f} =~ /<macro name="([^"]+)">\s*([^<]*?)\s*<\/macro>/g }
  for my $f (@f) { $_ = $s{$f}; my $o = $_;
    s/<macro name="[^"]+">[^<]*<\/macro>//g;
    for my $i (1..5) { s/\@macro\/([\w.]+)/$m{$1} \/\/ die "undefined macro $1"/ge }
    s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
    s/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="$1"/g;
    s/<dimen name="([^"]+)">([-\d.]+%)<\/dimen>/<item type="dimen" name="$1" format="fraction">$2<\/item>/g;
    s/"\@id\//"\@+id\//g if $f !~ m{/res/values[^/]*/};
    if ($_ ne $o) { open my $h, ">", $f or die; print $h $_ } } }'
# 3) API 30+ framework attrs still used by unversioned library values (androidx.core >= 1.7: android:lStar in
#    styleable ColorStateListItem): 2nd include package "android" (-x => id 0x01) with the REAL public id
#    (javap -constants android.R\$attr from android-all). Add more <attr>+<public> pairs here if aapt1 asks.
echo '<manifest package="android"/>' > $T/fwx/AndroidManifest.xml
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' \
  > $T/fwx/res/values/attrs.xml
aapt package -f -x -M $T/fwx/AndroidManifest.xml -S $T/fwx/res -F $T/fwx/fwx.apk
# 4) merge + compile: first -S wins (app), libraries are overlays (--auto-add-overlay); styleables are unioned
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" -A src/main/assets \
  -I $FW -I $T/fwx/fwx.apk -J $T/generated-sources/r --extra-packages $PKGS -F $T/resources.ap_ \
  2> >(grep -v -E 'is beyond type entryCount|entry count inconsistent|has no default translation' >&2)
