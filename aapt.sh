# Packs src/main into target/resources.ap_ at R.java's ids ($1: android-all jar) and unpacks $2's classes for the tests.
set -e
cp -r src/main/res target
awk 'BEGIN{print "<resources>"} /class [a-z]/{t=$5} / int /{n=$4; if(t=="style")gsub(/_/,".",n)
printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n",t,n,$6} END{print "</resources>"}' src/main/java/com/fendatro/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I "$1" -F target/resources.ap_
unzip -p "$2" classes.jar >target/monitor.jar
cd target/test-classes && jar xf ../monitor.jar
