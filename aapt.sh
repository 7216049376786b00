# Called by exec-maven-plugin: unpack AARs, compile resources with aapt, write Robolectric's test_config.properties.
set -e
cd target
mkdir -p r classes/com/android/tools
s= p=
for a in dependency/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && s="$s -S $d/res"
  p=$p:$(grep -o ' package="[^"]*' $d/AndroidManifest.xml | cut -d\" -f2)
done
sed -i 's/<id name/<item type="id" name/' dependency/*/res/values/*.xml
aapt package -fm --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $s \
  -I /usr/share/android-framework-res/framework-res.apk -J r --extra-packages ${p#:} -F res.apk
javac -d classes $(find r -name R.java)
printf "android_merged_manifest=$PWD/../src/main/AndroidManifest.xml\nandroid_resource_apk=$PWD/res.apk\nandroid_custom_package=com.bralebex.cet_preparation_app\n" >classes/com/android/tools/test_config.properties
