#!/usr/bin/env python3
"""Keeps the exclusion list in pom.xml current (run from inside the checkout, or --repo DIR): the
first-commit files that compile come off it, the ones that do not go on.
  fix-excludes.py            : runs aapt (tools/aars.sh), compiles the Kotlin files listed in pom.xml,
                               then javac over all first-commit files + stubs + R, dropping files with
                               errors until the rest compiles; writes the exclusion list into pom.xml
                               (tools/set-excludes.py) and prints a summary.
  fix-excludes.py --why F..  : also compiles the included set plus the given files and prints their
                               errors (paths relative to the checkout, e.g. src/main/java/a/B.java).
  fix-excludes.py --no-pom   : doesn't write pom.xml."""
import subprocess, re, os, sys, glob, shutil, hashlib
args = sys.argv[1:]
repo = os.getcwd()
if '--repo' in args:
    i = args.index('--repo'); repo = args[i+1]; del args[i:i+2]
repo = subprocess.run(['git','rev-parse','--show-toplevel'], cwd=repo, capture_output=True, text=True).stdout.strip()
os.chdir(repo)
why = []
if '--why' in args:
    i = args.index('--why'); why = args[i+1:]; args = args[:i]
nopom = '--no-pom' in args
tag = hashlib.md5(repo.encode()).hexdigest()[:8]
work = f'/tmp/fix-{tag}'; os.makedirs(work, exist_ok=True)
deps = re.search(r'<dependencies>.*</dependencies>', open('pom.xml').read(), re.S).group(0)
h = hashlib.md5(deps.encode()).hexdigest()
stamp = f'{work}/deps.{h}'
if not os.path.isdir('target/aars') or not os.path.exists(stamp):
    subprocess.run(['mvn','-B','-ntp','-q','-Dmaven.main.skip=true','process-resources'], check=True)
    subprocess.run(['mvn','-B','-ntp','-q','dependency:list','-DoutputAbsoluteArtifactFilename=true',f'-DoutputFile={work}/deplist.txt'], check=True)
    jars = re.findall(r'(/\S+\.jar)', '\n'.join(l for l in open(f'{work}/deplist.txt') if re.search(r':(compile|provided)', l)))
    open(f'{work}/cp.txt','w').write(':'.join(jars))
    open(stamp,'w').write('')
r = subprocess.run(['bash','tools/aars.sh','/usr/share/android-framework-res/framework-res.apk'], capture_output=True, text=True)
if r.returncode:
    print('AAPT FAILED:\n' + r.stdout[-3000:] + r.stderr[-5000:]); sys.exit(1)
cp = [p for p in open(f'{work}/cp.txt').read().strip().split(':') if p.endswith('.jar')]
cp += sorted(glob.glob('target/aar-x/*/classes.jar')) + sorted(glob.glob('target/aar-x/*/libs/*.jar'))
kts = re.findall(r'<sourceDir>\$\{project\.basedir\}/([^<]+\.kt)</sourceDir>', open('pom.xml').read())
if kts:
    M = os.path.expanduser('~/.m2/repository')
    kcp = ':'.join([M+'/org/jetbrains/kotlin/kotlin-compiler/1.9.25/kotlin-compiler-1.9.25.jar', M+'/org/jetbrains/kotlin/kotlin-stdlib/1.9.25/kotlin-stdlib-1.9.25.jar',
        M+'/org/jetbrains/kotlin/kotlin-script-runtime/1.9.25/kotlin-script-runtime-1.9.25.jar', M+'/org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar',
        M+'/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar', M+'/org/jetbrains/annotations/13.0/annotations-13.0.jar',
        M+'/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.6.4/kotlinx-coroutines-core-jvm-1.6.4.jar'])
    shutil.rmtree(f'{work}/kt-out', ignore_errors=True)
    r = subprocess.run(['java','-cp',kcp,'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','-no-stdlib','-no-reflect','-jvm-target','17','-nowarn','-d',f'{work}/kt-out','-cp',':'.join(cp),
        '-Xjava-source-roots=src/main/java,stubs,target/generated-sources/aapt'] + kts, capture_output=True, text=True)
    if r.returncode:
        print('KOTLIN FAILED:\n' + r.stdout[-4000:] + r.stderr[-4000:]); sys.exit(1)
    cp.append(f'{work}/kt-out')
allsrc = sorted(glob.glob('src/main/java/**/*.java', recursive=True))
extra = sorted(glob.glob('target/generated-sources/aapt/**/*.java', recursive=True)) + sorted(glob.glob('stubs/**/*.java', recursive=True))
PERM = {'src/main/java/androidx/savedstate/R$id.java','src/main/java/androidx/savedstate/SavedStateRegistry.java','src/main/java/androidx/recyclerview/widget/o000000.java'}
def javac(srcs):
    open(f'{work}/srcs.txt','w').write('\n'.join(srcs))
    shutil.rmtree(f'{work}/out', ignore_errors=True); os.makedirs(f'{work}/out')
    return subprocess.run(['javac','-nowarn','-proc:none','-encoding','UTF-8','-Xmaxerrs','100000','-d',f'{work}/out','-cp',':'.join(cp),f'@{work}/srcs.txt'], capture_output=True, text=True)
excl = set(PERM)
it = 0
while True:
    it += 1
    srcs = [s for s in allsrc if s not in excl] + extra
    r = javac(srcs)
    bad = {os.path.relpath(m.group(1)) for m in re.finditer(r'^(\S+\.java):\d+: error', r.stderr, re.M)}
    badmain = {b for b in bad if b.startswith('src/main/java')}
    if bad - badmain:
        print('ERRORS OUTSIDE src/main/java (stubs or R) - fix these first:')
        print('\n'.join(l for l in r.stderr.splitlines() if not l.startswith(repo + '/src/main/java') )[:6000])
        sys.exit(1)
    if not bad: break
    excl |= badmain
open(f'{work}/excluded.txt','w').write('\n'.join(sorted(excl)))
print(f'compiles: {len(allsrc)-len(excl)} of {len(allsrc)} first-commit files ({len(excl)} excluded; list in {work}/excluded.txt)')
if not nopom:
    subprocess.run(['python3','tools/set-excludes.py',f'{work}/excluded.txt'], check=True)
if why:
    srcs = [s for s in allsrc if s not in excl] + extra + why
    r = javac(srcs)
    print(r.stderr[:25000])
